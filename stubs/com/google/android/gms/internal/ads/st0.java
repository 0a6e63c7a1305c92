// Stand-in for a Mobile Ads internal (obfuscated st0): an ad load configuration.
package com.google.android.gms.internal.ads;

public class st0 {
}
