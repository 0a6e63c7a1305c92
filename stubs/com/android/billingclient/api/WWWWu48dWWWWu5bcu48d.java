// Stand-in for the Google Play Billing Library (com.android.billingclient:billing 8.x); no Play Store here, so it always answers unpaid.
package com.android.billingclient.api;

/** An obfuscated (code, message) holder filed under this package; the recovered code uses it as the UMP FormError. */
public class WWWWu48dWWWWu5bcu48d {
    public int WWWW̏WWWWβ̏; // code
    public String WWWWo̐WWWWoȄ̐; // message
    public WWWWu48dWWWWu5bcu48d() {}
    public WWWWu48dWWWWu5bcu48d(int code, String message) { WWWW̏WWWWβ̏ = code; WWWWo̐WWWWoȄ̐ = message; }
    public int getErrorCode() { return WWWW̏WWWWβ̏; }
    public String getMessage() { return WWWWo̐WWWWoȄ̐; }
}
