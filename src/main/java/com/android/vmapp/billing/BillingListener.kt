package com.android.vmapp.billing

/** Told by [BillingManager] when the purchase state changed (showDialog: after a purchase flow) and from which source. */
interface BillingListener {
    fun onBillingStateChanged(showDialog: Boolean)
    fun onBillingResult(code: Int)
}
