// Stand-in for the Google Play Billing Library (com.android.billingclient:billing 8.x); no Play Store here, so it always answers unpaid.
package com.android.billingclient.api;

public final class ConsumeParams {
    private final String token;
    ConsumeParams(String t) { token = t; }
    public String getPurchaseToken() { return token; }
    public static Builder newBuilder() { return new Builder(); }
    public static final class Builder {
        private String t;
        public Builder setPurchaseToken(String token) { t = token; return this; }
        public ConsumeParams build() {
            if (t == null) throw new IllegalArgumentException("Purchase token must be set");
            return new ConsumeParams(t);
        }
    }
}
