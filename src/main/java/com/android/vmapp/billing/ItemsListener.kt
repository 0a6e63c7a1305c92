package com.android.vmapp.billing

/** Receives the plan list (subscription offers and one-time offers) when [BillingManager] has loaded it. */
interface ItemsListener {
    fun onItemsLoaded(items: ArrayList<*>)
}
