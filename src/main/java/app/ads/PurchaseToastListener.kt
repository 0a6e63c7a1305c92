/*
 * For each result, a non-null status produces a toast. The message is formatted from
 * ConsentHelper.prefix, two of the result's fields and the consent label, then posted as a
 * ShowToast task. Every call, null or not, logs the consent label and initializes ads once the
 * consent information allows ad requests.
 */
package app.ads

import android.util.Log
import app.callback.ResultCallback
import app.strings.CommandLabels
import com.android.billingclient.api.WWWWu48dWWWWu5bcu48d
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.WWWouac4WWWou47duac4_2
import java.util.IllegalFormatException

class PurchaseToastListener : ResultCallback {

    override fun onResult(status: WWWWu48dWWWWu5bcu48d?) {
        if (status != null) {
            val c = byteArrayOf(); val d = byteArrayOf()
            val fmt = CommandLabels.StringDecoder.decode(c, d)
            val consent = status.`WWWW̏WWWWβ̏`
            val statusName = ConsentHelper.statusLabel()
            val utils = ToastUtils.getDefaultMaker()
            // If the format string has a bad specifier, the raw format string is used as the
            // message.
            val msg = try {
                // prefix, the result's text and code, then the consent status label
                fmt.format(ConsentHelper.prefix, status.`WWWWo̐WWWWoȄ̐`, consent, statusName)
            } catch (e: IllegalFormatException) { e.printStackTrace(); fmt }
            // An empty message is replaced so the toast always shows some text.
            val msg2 = if (msg.isEmpty()) "toast nothing" else msg

            WWWouac4WWWou47duac4_2.`WWWȏWWWoನ̑`(ToastTasks.ShowToast(1, 3, utils, msg2))
        }
        val eh = byteArrayOf(); val fh = byteArrayOf()
        val logStatus = CommandLabels.StringDecoder.decode(eh, fh) + ConsentHelper.statusLabel()
        Log.d(ConsentHelper.TAG, logStatus)

        // This runs for null results too, so ads can start even when no toast is shown.
        if (ConsentHelper.consentInformation.canRequestAds()) {
            ConsentHelper.initializeAds()
        }

    }
}
