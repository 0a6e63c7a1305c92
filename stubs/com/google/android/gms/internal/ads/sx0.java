// Stand-in for a Mobile Ads internal (obfuscated sx0): an ad loading task.
package com.google.android.gms.internal.ads;

public class sx0 {
}
