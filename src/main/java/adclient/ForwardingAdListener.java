/*
 * Forwards ad lifecycle events to an AdEventListener. A null listener makes every event a silent
 * no-op. Failure, pause and start events are never forwarded, whatever the listener.
 */
package adclient;

import com.google.android.gms.ads.internal.client.zze;

import n6.AdEventListener;

public final class ForwardingAdListener extends AdListenerBase {
    /**
     * May be null, so each forwarding method checks it before use.
     */
    public final AdEventListener listener;

    public ForwardingAdListener(AdEventListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onAdClicked() {
        AdEventListener listener = this.listener;
        if (listener != null) {
            listener.notifyClicked();
        }
    }

    @Override
    public final void onAdOpened() {
        AdEventListener listener = this.listener;
        if (listener != null) {
            listener.notifyOpened();
        }
    }

    @Override
    public final void onAdFailed(int reason) {
    }

    @Override
    public final void onAdResumed() {
        AdEventListener listener = this.listener;
        if (listener != null) {
            listener.notifyResumed();
        }
    }

    @Override
    public final void onAdPaused() {
    }

    @Override
    public final void onAppEvent(zze event) {
        AdEventListener listener = this.listener;
        if (listener != null) {
            // Only the listener is checked for null; a null event would throw here.
            listener.notifyAppEvent(event.WWWWᬭWWWWɿᬭ());
        }
    }

    @Override
    public final void onAdImpression() {
        AdEventListener listener = this.listener;
        if (listener != null) {
            listener.notifyImpression();
        }
    }

    @Override
    public final void onAdEnded() {
        AdEventListener listener = this.listener;
        if (listener != null) {
            listener.notifyEnded();
        }
    }

    @Override
    public final void onAdStarted() {
    }
}
