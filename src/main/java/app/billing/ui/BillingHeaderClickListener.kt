/*
 * Handles clicks on the billing header view, choosing behaviour by the kind value given at
 * construction. Kinds 0 and 1 open the view's help dialog. Kind 2 logs an analytics event with the
 * locale country and starts FreeVipActivity. Any other kind sets BillingManager's isProScam flag
 * and then opens the help dialog.
 */
package app.billing.ui

import android.content.Intent
import android.view.View
import app.strings.StringDecoder
import com.android.vmapp.billing.BillingManager
import com.android.vmapp.ui.billing.BillingHeaderView
import com.android.vmapp.ui.points.FreeVipActivity
import com.google.firebase.Firebase
import com.google.firebase.analytics.analytics
import com.google.firebase.analytics.logEvent
import java.util.Locale

/**
 * Header的点击事件处理类
 */
class BillingHeaderClickListener(
        @JvmField val view: BillingHeaderView,
        @JvmField val kind: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                view.showHelpDialog(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            }
            1 -> {
                view.showHelpDialog(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            }
            2 -> {
                Firebase.analytics.logEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf())) {
                    param(StringDecoder.decode(byteArrayOf(), byteArrayOf()), Locale.getDefault().country)
                }

                // Launches from the header view's own context, and the intent carries no extras.
                view.context.startActivity(Intent(view.context, FreeVipActivity::class.java))
            }
            else -> {
                // Set on the shared BillingManager instance before the dialog opens, so the flag
                // stays set after this click for anything that reads it later.
                BillingManager.instance.isProScam = true
                view.showHelpDialog(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            }
        }
    }
}
