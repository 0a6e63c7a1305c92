package com.android.vmapp.ui.foryou

import android.app.Activity
import com.android.vmapp.billing.BillingManager
import com.clone.android.dual.space.R
import dialog.AlertDialogBuilder

/** Free VIP for a signed-in user: offers the store's free trial unless the user already has access. */
object SubscriptionListener {
    @JvmStatic
    fun maybeShowFreeTrial(activity: Activity) {
        if (BillingManager.hasAccess()) return
        AlertDialogBuilder(activity)
            .setMessage(R.string.billing_card_subtitle_free)
            .setNegativeButton(R.string.dialog_button_cancel, null)
            .setPositiveButton(R.string.dialog_button_confirm) { _, _ ->
                activity.startActivity(BillingManager.instance.createStoreIntent())
            }
            .show()
    }
}
