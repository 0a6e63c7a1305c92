/*
 * Acts on the kind fixed at construction, whatever button was pressed: kind 0 opens a decoded
 * address in a viewing activity, and any other kind shows a decoded text in the help dialog.
 */
package store

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import codec.StringDecoder
import com.android.vmapp.ui.billing.BillingActivity
import tracking.reportError

/** Buttons of the purchase-result dialogs: 0 opens the members' group, 1 (pending payment) shows the help. */
class BillingDialogListener(@JvmField val activity: BillingActivity, @JvmField val kind: Int) :
    DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        when (kind) {
            0 -> try {
                activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(StringDecoder.decode(byteArrayOf(), byteArrayOf()))))
            } catch (ignore: Throwable) {
                // A failure to start it, such as no matching activity, is reported here instead of
                // thrown.
                reportError()
            }
            else -> activity.showHelpDialog(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }
    }
}
