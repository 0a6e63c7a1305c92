// Stand-in for the Google Play Billing Library (com.android.billingclient:billing 8.x); no Play Store here, so it always answers unpaid.
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.List;

public final class BillingFlowParams {
    final List<ProductDetailsParams> products;
    final String accountId;
    BillingFlowParams(List<ProductDetailsParams> p, String a) { products = p; accountId = a; }
    public static Builder newBuilder() { return new Builder(); }
    public static final class Builder {
        private List<ProductDetailsParams> p; private String a;
        public Builder setProductDetailsParamsList(List<ProductDetailsParams> list) { p = new ArrayList<>(list); return this; }
        public Builder setObfuscatedAccountId(String id) { a = id; return this; }
        /**
         * Drops the update params, which the library keeps to replace an existing subscription.
         */
        public Builder setSubscriptionUpdateParams(SubscriptionUpdateParams u) { return this; }
        public BillingFlowParams build() {
            if (p == null || p.isEmpty()) throw new IllegalArgumentException("Details of the products must be provided.");
            return new BillingFlowParams(p, a);
        }
    }
    public static final class ProductDetailsParams {
        final ProductDetails details; final String offerToken;
        ProductDetailsParams(ProductDetails d, String t) { details = d; offerToken = t; }
        public static Builder newBuilder() { return new Builder(); }
        public static final class Builder {
            private ProductDetails d; private String t;
            public Builder setProductDetails(ProductDetails details) { d = details; return this; }
            public Builder setOfferToken(String token) { t = token; return this; }
            /**
             * The library also throws when a subscription product has no offer token; only the
             * details are checked here.
             */
            public ProductDetailsParams build() {
                if (d == null) throw new NullPointerException("ProductDetails is required for constructing ProductDetailsParams.");
                return new ProductDetailsParams(d, t);
            }
        }
    }
    public static final class SubscriptionUpdateParams {
        public static Builder newBuilder() { return new Builder(); }
        public static final class Builder {
            public Builder setOldPurchaseToken(String token) { return this; }
            public Builder setSubscriptionReplacementMode(int mode) { return this; }
            public SubscriptionUpdateParams build() { return new SubscriptionUpdateParams(); }
        }
    }
}
