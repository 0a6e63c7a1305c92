// Stand-in for a Mobile Ads internal (obfuscated zzbxj): options handed to an ad loader; no member is used here.
package com.google.android.gms.internal.ads;

public final class zzbxj {
}
