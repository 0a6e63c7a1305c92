// Stand-in for a Mobile Ads internal (obfuscated ht1): a pending update a handler posts.
package com.google.android.gms.internal.ads;

public class ht1 {
}
