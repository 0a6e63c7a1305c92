// Stand-in for a Mobile Ads internal (obfuscated ds): the base of an ad loader (adclient.LightweightAdLoader
// implements it); only the calls it overrides are declared.
package com.google.android.gms.internal.ads;

import android.os.Bundle;

import adclient.PlaybackListener;
import adclient.PublisherCallback;
import adclient.ResponseInfo;
import binder.ServiceInterface;
import com.google.android.gms.ads.internal.client.zzm;

public abstract class ds {
    public abstract void W0(PublisherCallback publisherCallback);

    public abstract void w2(hs subscriber);

    public abstract void WWWWᲕWWWWȷᲕ(PlaybackListener playbackListener);

    public abstract String WWWWo̐WWWWoȄ̐();

    public abstract void A0(ms videoAdListener);

    public abstract void oેᄈે(boolean muted);

    public abstract void WWၚஊၚ(long timeoutMillis);

    public abstract long WWWȏWWWoನ̑();

    public abstract boolean isLoading();

    public abstract String WWWWͶWWWWᆑͶ();

    public abstract void C2(zzm adRequest, ls adLoadCallback);

    public abstract ResponseInfo WWWWϙWWWWეϙ();

    public abstract Bundle zzc();

    public abstract void s2(zzbxj options);

    public abstract void z0(ServiceInterface appObject, boolean visible);

    public abstract void v1(zzm adRequest, ls adLoadCallback);

    public abstract void WWWWᏊWWWWటᏊ(ServiceInterface adListener);

    public abstract bs WWWW̏WWWWβ̏();
}
