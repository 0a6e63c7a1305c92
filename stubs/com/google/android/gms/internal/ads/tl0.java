// Stand-in for a Mobile Ads internal (obfuscated tl0): a signal source; WWWWo̐ holds its adapter loader (yv0).
package com.google.android.gms.internal.ads;

public class tl0 {
    public Object WWWWo̐WWWWoȄ̐;
}
