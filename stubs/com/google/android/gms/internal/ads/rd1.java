// Stand-in for a Mobile Ads internal (obfuscated rd1): a signal payload.
package com.google.android.gms.internal.ads;

public class rd1 {
}
