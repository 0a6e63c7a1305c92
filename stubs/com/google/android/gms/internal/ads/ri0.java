// Stand-in for a Mobile Ads internal (obfuscated ri0): receives a loaded native ad for a request id.
package com.google.android.gms.internal.ads;

public interface ri0 {
    void F2(np ad, String requestId);
}
