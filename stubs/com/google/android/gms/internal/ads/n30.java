// Stand-in for a Mobile Ads internal (obfuscated n30): an adapter's loader: builds a request, then loads the ad for it.
package com.google.android.gms.internal.ads;

public interface n30 {
    Object WWWȏWWWoನ̑(Object request);

    jb.AppOpenAdState WWWW̏WWWWβ̏(Object request);
}
