// Stand-in for a Mobile Ads internal (obfuscated r40): an ad adapter that hands out its loader.
package com.google.android.gms.internal.ads;

public interface r40 {
    n30 WWWȏWWWoನ̑();
}
