// Stand-in for a Mobile Ads internal (obfuscated kl): the settings manager an ad callback is handed; no member is called here.
package com.google.android.gms.internal.ads;

public final class kl {
}
