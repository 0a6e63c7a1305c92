// Stand-in for the Google Play Billing Library (com.android.billingclient:billing 8.x); no Play Store here, so it always answers unpaid.
package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

/** ProductDetails.SubscriptionOfferDetails under its obfuscated name, with the fields the recovered code reads. */
public final class Wou684Wou1134u684_2 extends ProductDetails.SubscriptionOfferDetails {
    public final ProductDetails.PricingPhases WWWWͶWWWWᆑͶ; // pricingPhases
    public final String WWWȏWWWoನ̑; // offerToken
    Wou684Wou1134u684_2(JSONObject o) throws JSONException {
        super(o);
        WWWWͶWWWWᆑͶ = getPricingPhases();
        WWWȏWWWoನ̑ = getOfferToken();
    }
}
