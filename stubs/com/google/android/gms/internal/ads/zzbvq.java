// Stand-in for a Mobile Ads internal (obfuscated zzbvq): an ad request parcel.
package com.google.android.gms.internal.ads;

public class zzbvq {
}
