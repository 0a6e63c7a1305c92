// Stand-in for the Google Play Billing Library (com.android.billingclient:billing 8.x); no Play Store here, so it always answers unpaid.
package com.android.billingclient.api;

public interface ConsumeResponseListener {
    void onConsumeResponse(BillingResult billingResult, String purchaseToken);
}
