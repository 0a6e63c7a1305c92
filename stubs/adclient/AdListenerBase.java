// Stand-in for a Mobile Ads internal: the base of an ad-event listener binder (adclient.ForwardingAdListener
// forwards it to an n6.AdEventListener); only the calls it overrides are declared.
package adclient;

import com.google.android.gms.ads.internal.client.zze;

public abstract class AdListenerBase {
    public abstract void onAdClicked();

    public abstract void onAdOpened();

    public abstract void onAdFailed(int reason);

    public abstract void onAdResumed();

    public abstract void onAdPaused();

    public abstract void onAppEvent(zze event);

    public abstract void onAdImpression();

    public abstract void onAdEnded();

    public abstract void onAdStarted();
}
