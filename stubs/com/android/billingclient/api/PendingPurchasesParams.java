// Stand-in for the Google Play Billing Library (com.android.billingclient:billing 8.x); no Play Store here, so it always answers unpaid.
package com.android.billingclient.api;

public final class PendingPurchasesParams {
    final boolean oneTime, prepaid;
    PendingPurchasesParams(boolean o, boolean p) { oneTime = o; prepaid = p; }
    public static Builder newBuilder() { return new Builder(); }
    public static final class Builder {
        private boolean o, p;
        public Builder enableOneTimeProducts() { o = true; return this; }
        public Builder enablePrepaidPlans() { p = true; return this; }
        public PendingPurchasesParams build() { return new PendingPurchasesParams(o, p); }
    }
}
