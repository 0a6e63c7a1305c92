// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads): VideoOptionsParcel.
package com.google.android.gms.ads.internal.client;

import n6.JsonSerializable;

public final class zzgc {
    public zzgc(JsonSerializable videoOptions) {
    }
}
