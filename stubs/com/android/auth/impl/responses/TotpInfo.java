// Stand-in for Firebase Auth's internal TotpInfo (relocated to com.android.auth.impl.responses): marks a TOTP second factor.
package com.android.auth.impl.responses;

public class TotpInfo {
}
