// Stand-in for a Mobile Ads internal (obfuscated bb0): supplies the preload request (zza_4) and a cache directory (zza_2).
package com.google.android.gms.internal.ads;

import java.io.File;

public interface bb0 {
    wu0 zza_4();

    File zza_2();
}
