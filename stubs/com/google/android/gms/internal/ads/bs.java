// Stand-in for a Mobile Ads internal (obfuscated bs): what an ad loader returns for one of its queries; no member is used here.
package com.google.android.gms.internal.ads;

public interface bs {
}
