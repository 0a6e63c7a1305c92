// Stand-in for the Google Play Billing Library (com.android.billingclient:billing 8.x); no Play Store here, so it always answers unpaid.
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ProductDetails {
    private final String json, productId, productType, title, name, description;
    private final List<SubscriptionOfferDetails> subscriptionOfferDetails;
    private final OneTimePurchaseOfferDetails oneTimePurchaseOfferDetails;
    public final JSONObject WWWWo̐WWWWoȄ̐; // the parsed JSON

    ProductDetails(String json) throws JSONException {
        this.json = json;
        JSONObject o = new JSONObject(json);
        WWWWo̐WWWWoȄ̐ = o;
        productId = o.optString("productId");
        productType = o.optString("type");
        title = o.optString("title");
        name = o.optString("name");
        description = o.optString("description");
        JSONArray subs = o.optJSONArray("subscriptionOfferDetails");
        if (subs == null) subscriptionOfferDetails = null;
        else {
            subscriptionOfferDetails = new ArrayList<>();
            for (int i = 0; i < subs.length(); i++) subscriptionOfferDetails.add(new Wou684Wou1134u684_2(subs.getJSONObject(i)));
        }
        JSONObject one = o.optJSONObject("oneTimePurchaseOfferDetails");
        oneTimePurchaseOfferDetails = one == null ? null : new WWWWu622WWWWu22bu622_2(one);
    }

    public String getProductId() { return productId; }
    public String getProductType() { return productType; }
    public String getTitle() { return title; }
    public String getName() { return name; }
    public String getDescription() { return description; }
    public List<SubscriptionOfferDetails> getSubscriptionOfferDetails() { return subscriptionOfferDetails; }
    public OneTimePurchaseOfferDetails getOneTimePurchaseOfferDetails() { return oneTimePurchaseOfferDetails; }
    public WWWWu622WWWWu22bu622_2 WWWW̏WWWWβ̏() { return (WWWWu622WWWWu22bu622_2) oneTimePurchaseOfferDetails; }
    @Override public String toString() { return "ProductDetails{jsonString='" + json + "'}"; }

    public static class SubscriptionOfferDetails {
        private final String basePlanId, offerId, offerToken;
        private final List<String> offerTags = new ArrayList<>();
        private final PricingPhases pricingPhases;
        SubscriptionOfferDetails(JSONObject o) throws JSONException {
            basePlanId = o.optString("basePlanId");
            String id = o.optString("offerId");
            offerId = id.isEmpty() ? null : id;
            offerToken = o.getString("offerIdToken");
            pricingPhases = new PricingPhases(o.getJSONArray("pricingPhases"));
            JSONArray tags = o.optJSONArray("offerTags");
            if (tags != null) for (int i = 0; i < tags.length(); i++) offerTags.add(tags.getString(i));
        }
        public String getBasePlanId() { return basePlanId; }
        public String getOfferId() { return offerId; }
        public String getOfferToken() { return offerToken; }
        public List<String> getOfferTags() { return offerTags; }
        public PricingPhases getPricingPhases() { return pricingPhases; }
    }

    public static class PricingPhases {
        // The list under the name the recovered code reads (pricingPhaseList).
        public final List<PricingPhase> WWWWWກWWWWWȝກ = new ArrayList<>();
        PricingPhases(JSONArray a) throws JSONException {
            for (int i = 0; i < a.length(); i++) WWWWWກWWWWWȝກ.add(new WWu64eWWuf7bu64e_2(a.getJSONObject(i)));
        }
        public List<PricingPhase> getPricingPhaseList() { return WWWWWກWWWWWȝກ; }
    }

    public static class PricingPhase {
        private final String formattedPrice, currency, billingPeriod;
        private final long micros;
        private final int cycles, recurrenceMode;
        PricingPhase(JSONObject o) {
            formattedPrice = o.optString("formattedPrice");
            micros = o.optLong("priceAmountMicros");
            currency = o.optString("priceCurrencyCode");
            billingPeriod = o.optString("billingPeriod");
            cycles = o.optInt("billingCycleCount");
            recurrenceMode = o.optInt("recurrenceMode");
        }
        public String getFormattedPrice() { return formattedPrice; }
        public long getPriceAmountMicros() { return micros; }
        public String getPriceCurrencyCode() { return currency; }
        public String getBillingPeriod() { return billingPeriod; }
        public int getBillingCycleCount() { return cycles; }
        public int getRecurrenceMode() { return recurrenceMode; }
    }

    public static class OneTimePurchaseOfferDetails {
        private final String formattedPrice, currency, offerToken;
        private final long micros;
        OneTimePurchaseOfferDetails(JSONObject o) {
            formattedPrice = o.optString("formattedPrice");
            micros = o.optLong("priceAmountMicros");
            currency = o.optString("priceCurrencyCode");
            offerToken = o.optString("offerIdToken");
        }
        public String getFormattedPrice() { return formattedPrice; }
        public long getPriceAmountMicros() { return micros; }
        public String getPriceCurrencyCode() { return currency; }
        public String getOfferToken() { return offerToken; }
    }

    public static final class RecurrenceMode {
        public static final int INFINITE_RECURRING = 1, FINITE_RECURRING = 2, NON_RECURRING = 3;
        private RecurrenceMode() {}
    }
}
