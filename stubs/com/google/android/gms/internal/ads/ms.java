// Stand-in for a Mobile Ads internal (obfuscated ms): a video ad listener handed to an ad loader; no member is used here.
package com.google.android.gms.internal.ads;

public interface ms {
}
