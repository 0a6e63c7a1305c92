// Stand-in for Play Billing's internal result constants (obfuscated WWWWWue81…_2): WWWW֭ = service disconnected (-1).
package com.android.billingclient.api;

public final class WWWWWue81WWWWWu21due81_2 {
    public static final WWWWu5adWWWWufa5u5ad_2 WWWW֭WWWWྥ֭ = new WWWWu5adWWWWufa5u5ad_2(-1);
}
