// Stand-in for a Mobile Ads internal (obfuscated g71): a value source that p61 wraps.
package com.google.android.gms.internal.ads;

public class g71 {
}
