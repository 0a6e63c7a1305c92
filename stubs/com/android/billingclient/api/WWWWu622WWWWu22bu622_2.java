// Stand-in for the Google Play Billing Library (com.android.billingclient:billing 8.x); no Play Store here, so it always answers unpaid.
package com.android.billingclient.api;

import org.json.JSONObject;

/** ProductDetails.OneTimePurchaseOfferDetails under its obfuscated name, with the fields the recovered code reads. */
public final class WWWWu622WWWWu22bu622_2 extends ProductDetails.OneTimePurchaseOfferDetails {
    public final String WWWW̏WWWWβ̏; // formattedPrice
    public final String WWWWo̐WWWWoȄ̐; // offerToken
    WWWWu622WWWWu22bu622_2(JSONObject o) {
        super(o);
        WWWW̏WWWWβ̏ = getFormattedPrice();
        WWWWo̐WWWWoȄ̐ = getOfferToken();
    }
}
