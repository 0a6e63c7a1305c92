/*
 * Works out a single access state from BillingManager and the flags of a SubscriptionRequirements,
 * then reports it once to a Listener for each start call. MessageListener turns that state into a
 * long Snackbar on a fragment's view.
 */
package com.android.vmapp.ui.foryou

import androidx.fragment.app.Fragment
import com.android.vmapp.billing.BillingManager
import com.android.vmapp.ui.base.BaseActivity
import com.clone.android.dual.space.R
import com.google.android.material.snackbar.Snackbar

/** Checks the user's access against [SubscriptionRequirements] through BillingManager. */
object SubscriptionChecker {
    const val STATE_NONE = 0
    const val STATE_PENDING = 1
    const val STATE_ACTIVE = 2

    fun interface Listener {
        fun onChecked(state: Int)
    }

    /** Shows the outcome on the fragment's screen. */
    class MessageListener(private val fragment: Fragment) : Listener {
        override fun onChecked(state: Int) {
            // A fragment with no view gets no message.
            val view = fragment.view ?: return
            val text = when (state) {
                STATE_ACTIVE -> R.string.billing_state_active
                STATE_PENDING -> R.string.billing_state_pending
                else -> R.string.billing_state_none
            }
            Snackbar.make(view, text, Snackbar.LENGTH_LONG).show()
        }
    }

    @JvmStatic
    fun start(activity: BaseActivity, requirements: SubscriptionRequirements, listener: Listener) {
        // A finishing activity gets no callback at all, not even STATE_NONE.
        if (activity.isFinishing) return
        val billing = BillingManager.instance
        // A check counts only when its flag is set. For example, flags 4 (FLAG_FREE_TRIAL alone)
        // grant access only through isFreeTrialValid, even with an active subscription.
        val granted = (requirements.has(SubscriptionRequirements.FLAG_SUBSCRIPTION) && billing.hasActiveSubscription())
            || (requirements.has(SubscriptionRequirements.FLAG_PURCHASE) && billing.hasPaidAccess())
            || (requirements.has(SubscriptionRequirements.FLAG_FREE_TRIAL) && billing.isFreeTrialValid())
        // Granted access wins over a pending purchase. STATE_PENDING is reported only when no set
        // flag granted access.
        listener.onChecked(
            if (granted) STATE_ACTIVE else if (billing.hasPendingPurchase) STATE_PENDING else STATE_NONE
        )
    }
}
