// Stand-in for a Mobile Ads internal (obfuscated xc1): supplies a signal payload.
package com.google.android.gms.internal.ads;

public interface xc1 {
    rd1 zza_4();
}
