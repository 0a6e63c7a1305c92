// Stand-in for a Mobile Ads internal (obfuscated wn): a mediation adapter wrapper; WWWWoඤ is the adapter.
package com.google.android.gms.internal.ads;

public class wn {
    public Object WWWWoඤWWWWoెඤ;
}
