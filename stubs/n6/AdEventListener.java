// Stand-in for a Mobile Ads internal: the listener an ad-event binder (adclient.ForwardingAdListener) forwards
// clicks, opens, resumes, load errors, impressions and ends to.
package n6;

import com.google.android.gms.ads.LoadAdError;

public interface AdEventListener {
    void notifyClicked();

    void notifyOpened();

    void notifyResumed();

    void notifyAppEvent(LoadAdError error);

    void notifyImpression();

    void notifyEnded();
}
