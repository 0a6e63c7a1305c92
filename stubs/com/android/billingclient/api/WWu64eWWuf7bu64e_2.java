// Stand-in for the Google Play Billing Library (com.android.billingclient:billing 8.x); no Play Store here, so it always answers unpaid.
package com.android.billingclient.api;

import org.json.JSONObject;

/** ProductDetails.PricingPhase under its obfuscated name, with the fields the recovered code reads. */
public final class WWu64eWWuf7bu64e_2 extends ProductDetails.PricingPhase {
    public final String WWWW̏WWWWβ̏; // formattedPrice
    public final long WWWWo̐WWWWoȄ̐; // priceAmountMicros
    public final String WWWȏWWWoನ̑; // billingPeriod
    public final int WWWWͶWWWWᆑͶ; // billingCycleCount
    public final int WWWWϙWWWWეϙ; // recurrenceMode
    public WWu64eWWuf7bu64e_2(JSONObject o) {
        super(o);
        WWWW̏WWWWβ̏ = getFormattedPrice();
        WWWWo̐WWWWoȄ̐ = getPriceAmountMicros();
        WWWȏWWWoನ̑ = getBillingPeriod();
        WWWWͶWWWWᆑͶ = getBillingCycleCount();
        WWWWϙWWWWეϙ = getRecurrenceMode();
    }
}
