// Stand-in for Play Billing's BillingResult as the relocated client internals see it (obfuscated WWWWu5ad…_2):
// WWWW̏ is the response code.
package com.android.billingclient.api;

public class WWWWu5adWWWWufa5u5ad_2 {
    public final int WWWW̏WWWWβ̏;

    public WWWWu5adWWWWufa5u5ad_2(int responseCode) {
        this.WWWW̏WWWWβ̏ = responseCode;
    }

    @Override
    public String toString() {
        return "BillingResult{code=" + WWWW̏WWWWβ̏ + "}";
    }
}
