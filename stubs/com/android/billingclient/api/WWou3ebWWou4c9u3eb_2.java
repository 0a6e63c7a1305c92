// Stand-in for the Google Play Billing Library (com.android.billingclient:billing 8.x); no Play Store here, so it always answers unpaid.
package com.android.billingclient.api;

import com.google.android.gms.internal.ads.lq;

/** BillingFlowParams.ProductDetailsParams under its obfuscated name, built from its builder state (lq kind 5). */
public final class WWou3ebWWou4c9u3eb_2 {
    public final ProductDetails WWWW̏WWWWβ̏; // productDetails
    public final String WWWWo̐WWWWoȄ̐; // offerToken
    public WWou3ebWWou4c9u3eb_2(lq builder) {
        WWWW̏WWWWβ̏ = (ProductDetails) builder.WWWWWກWWWWWȝກ;
        WWWWo̐WWWWoȄ̐ = (String) builder.WWWWຍWWWWોຍ;
        if (WWWW̏WWWWβ̏ == null) throw new NullPointerException("ProductDetails is required for constructing ProductDetailsParams.");
    }
    BillingFlowParams.ProductDetailsParams toParams() {
        return BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(WWWW̏WWWWβ̏).setOfferToken(WWWWo̐WWWWoȄ̐).build();
    }
}
