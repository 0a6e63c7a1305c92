// Stand-in for a Mobile Ads internal (obfuscated WWWWu15e1…_2): a media extractor an extension makes.
package com.google.android.gms.internal.ads;

public interface WWWWu15e1WWWWu646u15e1_2 {
}
