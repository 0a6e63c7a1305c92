// Stand-in for a Mobile Ads internal (obfuscated us1): one entry of a value list.
package com.google.android.gms.internal.ads;

public class us1 {
}
