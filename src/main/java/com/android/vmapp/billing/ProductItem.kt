package com.android.vmapp.billing

import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeResponseListener

/** Result of consuming the one-time product (a debug menu item): logged, and the purchases read again when it worked. */
class ProductItem : ConsumeResponseListener {
    override fun onConsumeResponse(billingResult: BillingResult, purchaseToken: String) {
        val manager = BillingManager.instance
        manager.appendLog("consume $purchaseToken: $billingResult")
        if (billingResult.responseCode == 0) manager.setResumed(true)
    }
}
