// Stand-in for the Google Play Billing Library (com.android.billingclient:billing 8.x); no Play Store here, so it always answers unpaid.
package com.android.billingclient.api;

public final class QueryPurchasesParams {
    private final String type;
    QueryPurchasesParams(String t) { type = t; }
    public String getProductType() { return type; }
    public static Builder newBuilder() { return new Builder(); }
    public static final class Builder {
        private String t;
        public Builder setProductType(String type) { t = type; return this; }
        public QueryPurchasesParams build() {
            if (t == null) throw new IllegalArgumentException("Product type must be set");
            return new QueryPurchasesParams(t);
        }
    }
}
