// Stand-in for the Google Play Billing Library (com.android.billingclient:billing 8.x); no Play Store here, so it always answers unpaid.
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.List;

/** BillingFlowParams under its obfuscated name, with the fields the recovered code fills in. */
public final class WWWWu4c8WWWWu940u4c8_2 {
    public boolean WWWWoඤWWWWoెඤ; // some product names a package
    public String WWWWຍWWWWોຍ; // obfuscatedAccountId
    public WWWWu48dWWWWu5bcu48d WWີWWഫີ; // subscriptionUpdateParams (old token, replacement mode)
    public ArrayList<Object> WWoၑWWoړၑ; // skuDetailsList (unused with product details)
    public boolean WWWWWກWWWWWȝກ; // isOfferPersonalized
    public List<?> WWWWཀྵWWWWࠤཀྵ; // productDetailsParamsList (WWou3eb items)

    BillingFlowParams toParams() {
        List<BillingFlowParams.ProductDetailsParams> list = new ArrayList<>();
        for (Object p : WWWWཀྵWWWWࠤཀྵ) list.add(((WWou3ebWWou4c9u3eb_2) p).toParams());
        BillingFlowParams.SubscriptionUpdateParams.Builder u = BillingFlowParams.SubscriptionUpdateParams.newBuilder();
        if (WWີWWഫີ != null) u.setOldPurchaseToken(WWີWWഫີ.WWWWo̐WWWWoȄ̐).setSubscriptionReplacementMode(WWີWWഫີ.WWWW̏WWWWβ̏);
        return BillingFlowParams.newBuilder().setProductDetailsParamsList(list).setObfuscatedAccountId(WWWWຍWWWWોຍ)
                .setSubscriptionUpdateParams(u.build()).build();
    }
}
