// Stand-in for a Mobile Ads internal (obfuscated i50): the listener an adapter initialization reports to.
package com.google.android.gms.internal.ads;

public class i50 {
}
