// Stand-in for a Mobile Ads internal (obfuscated gn): a request configuration an ad callback is handed; no member is read here.
package com.google.android.gms.internal.ads;

public final class gn {
}
