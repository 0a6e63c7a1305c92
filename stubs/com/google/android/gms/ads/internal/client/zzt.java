// Stand-in for a Mobile Ads internal (obfuscated zzt): the settings a settings callback is told of; no member is read here.
package com.google.android.gms.ads.internal.client;

public final class zzt {
}
