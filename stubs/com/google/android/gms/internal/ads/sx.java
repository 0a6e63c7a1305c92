// Stand-in for a Mobile Ads internal (obfuscated sx): told when an ad's web page finished loading.
package com.google.android.gms.internal.ads;

public interface sx {
    void WWWWآWWWWȫآ(int status, String webPage, String code, boolean success);
}
