// Stand-in for a Mobile Ads internal (obfuscated hs): a subscriber handed to an ad loader; no member is used here.
package com.google.android.gms.internal.ads;

public interface hs {
}
