/*
 * An ad loader in which almost every method is a no-op or returns a fixed default: null strings or
 * objects, zero, false, an empty string or a fresh empty Bundle. Only the two load entry points,
 * C2 and v1, act. Each logs a warning that the required Google Play services are missing or out of
 * date, then posts work carrying the caller's load callback to the main thread. The load is never
 * attempted.
 */
package adclient;

import android.os.Bundle;

import com.google.android.gms.ads.internal.client.zzm;
import com.google.android.gms.internal.ads.bs;
import com.google.android.gms.internal.ads.ds;
import com.google.android.gms.internal.ads.hs;
import com.google.android.gms.internal.ads.ls;
import com.google.android.gms.internal.ads.ms;
import com.google.android.gms.internal.ads.zzbxj;

import binder.ServiceInterface;
import y6.Handlers;
import y6.Logger2;

public final class LightweightAdLoader extends ds {
    @Override
    public final void W0(PublisherCallback publisherCallback) {
    }

    @Override
    public final void w2(hs subscriber) {
    }

    @Override
    public final void WWWWᲕWWWWȷᲕ(PlaybackListener playbackListener) {
    }

    @Override
    public final String WWWWo̐WWWWoȄ̐() {
        return null;
    }

    @Override
    public final void A0(ms videoAdListener) {
    }

    @Override
    public final void oેᄈે(boolean muted) {
    }

    @Override
    public final void WWၚஊၚ(long timeoutMillis) {
    }

    @Override
    public final long WWWȏWWWoನ̑() {
        // Always 0, since WWၚஊၚ ignores the value it is given.
        return 0;
    }

    @Override
    public final boolean isLoading() {
        return false;
    }

    @Override
    public final String WWWWͶWWWWᆑͶ() {
        return "";
    }

    @Override
    public final void C2(zzm adRequest, ls adLoadCallback) {
        Logger2.warn("This app is using a lightweight version of the Google Mobile Ads SDK that requires the latest Google Play services to be installed, but Google Play services is either missing or out of date.");
        // The callback is notified through a posted task rather than directly, so the result
        // always arrives later on the main thread.
        Handlers.mainHandler.post(new com.blankj.utilcode.util.WWu105aub8au105a_2(20, adLoadCallback));
    }

    @Override
    public final ResponseInfo WWWWϙWWWWეϙ() {
        return null;
    }

    @Override
    public final Bundle zzc() {
        // A new empty Bundle is made on each call, so callers may modify it without affecting
        // later results.
        return new Bundle();
    }

    @Override
    public final void s2(zzbxj options) {
    }

    @Override
    public final void z0(ServiceInterface appObject, boolean visible) {
    }

    @Override
    public final void v1(zzm adRequest, ls adLoadCallback) {
        Logger2.warn("This app is using a lightweight version of the Google Mobile Ads SDK that requires the latest Google Play services to be installed, but Google Play services is either missing or out of date.");
        // Same behaviour as C2; both load paths must stay in step.
        Handlers.mainHandler.post(new com.blankj.utilcode.util.WWu105aub8au105a_2(20, adLoadCallback));
    }

    @Override
    public final void WWWWᏊWWWWటᏊ(ServiceInterface adListener) {
    }

    @Override
    public final bs WWWW̏WWWWβ̏() {
        return null;
    }
}
