// Stand-in for a Mobile Ads internal (obfuscated m9_2): a connection holder; WWWWຍ is its lock.
package com.google.android.gms.internal.ads;

public class m9_2 {
    public final Object WWWWຍWWWWોຍ = new Object();
}
