// Stand-in for a Mobile Ads internal (obfuscated c7_2): initializes a mediation adapter with a context.
package com.google.android.gms.internal.ads;

import android.content.Context;

public interface c7_2 {
    void WWWW֭WWWWྥ֭(boolean enabled, Context context, i50 listener) throws zzdgm;
}
