// Stand-in for a Mobile Ads internal (obfuscated zzv): the request info a response info reports; no member is read here.
package com.google.android.gms.ads.internal.client;

public final class zzv {
}
