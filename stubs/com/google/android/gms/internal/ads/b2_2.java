// Stand-in for Mobile Ads' internal initialization status (obfuscated b2_2): what the SDK reports when initialize completes.
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.initialization.InitializationStatus;

public interface b2_2 extends InitializationStatus {}
