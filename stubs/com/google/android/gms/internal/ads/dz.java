// Stand-in for a Mobile Ads internal (obfuscated dz): an owner whose WWoၑ slot holds the ad task runner (xx0).
package com.google.android.gms.internal.ads;

public class dz {
    public Object WWoၑWWoړၑ;
}
