// Stand-in for the Google Play Billing Library (com.android.billingclient:billing 8.x); no Play Store here, so it always answers unpaid.
package com.android.billingclient.api;

public final class BillingResult {
    private final int responseCode;
    private final String debugMessage;
    public final int WWWW̏WWWWβ̏; // responseCode, under the name the recovered code reads
    public final String WWWȏWWWoನ̑; // debugMessage
    BillingResult(int code, String msg) { responseCode = code; debugMessage = msg; WWWW̏WWWWβ̏ = code; WWWȏWWWoನ̑ = msg; }
    public int getResponseCode() { return responseCode; }
    public String getDebugMessage() { return debugMessage; }
    public static Builder newBuilder() { return new Builder(); }
    @Override public String toString() { return "Response Code: " + responseCode + ", Debug Message: " + debugMessage; }
    public static final class Builder {
        private int code; private String msg = "";
        public Builder setResponseCode(int c) { code = c; return this; }
        public Builder setDebugMessage(String m) { msg = m; return this; }
        public BillingResult build() { return new BillingResult(code, msg); }
    }
}
