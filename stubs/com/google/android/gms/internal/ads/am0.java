// Stand-in for a Mobile Ads internal (obfuscated am0): the preload configuration a signal source is built with.
package com.google.android.gms.internal.ads;

public class am0 {
}
