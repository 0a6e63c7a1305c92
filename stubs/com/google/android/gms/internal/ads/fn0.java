// Stand-in for a Mobile Ads internal (obfuscated fn0): a preloaded ad response.
package com.google.android.gms.internal.ads;

public class fn0 {
}
