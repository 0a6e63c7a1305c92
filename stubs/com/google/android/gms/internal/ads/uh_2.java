// Stand-in for a Mobile Ads internal (obfuscated uh_2): a reward listener handed to an ad-unit listener; no call is made on it here.
package com.google.android.gms.internal.ads;

public interface uh_2 {
}
