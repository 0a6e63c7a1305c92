/*
 * Implements the ad callback base so that nearly every call does nothing, and every query returns
 * a fixed default: not muted, full volume, an empty version string and no test devices. Only two
 * methods act. setSettingsManager stores its argument, and initializeAdsSdk logs a warning and
 * queues follow-up work on the main thread.
 */
package adclient;

import com.google.android.gms.ads.internal.client.zzfx;
import com.google.android.gms.internal.ads.gn;
import com.google.android.gms.internal.ads.kl;

import java.util.Collections;
import java.util.List;

import binder.ServiceInterface;
import y6.Handlers;
import y6.Logger2;

public final class EmptyAdCallback extends AdCallbackBase {
    /**
     * Written only by setSettingsManager and never read inside this class.
     */
    public kl settingsManager;

    @Override
    public final void setSettingsManager(kl settingsManager) {
        this.settingsManager = settingsManager;
    }

    @Override
    public final boolean isMuted() {
        return false;
    }

    @Override
    public final String getVersionString() {
        return "";
    }

    @Override
    public final void setAutoPlay(boolean autoPlay) {
    }

    @Override
    public final void addTestAdapter(String className, ServiceInterface adUnitBinder) {
    }

    @Override
    public final void setRequestConfig(gn requestConfiguration) {
    }

    @Override
    public final float getVolume() {
        // 1.0 is reported whatever setVolume was given, because setVolume discards its argument.
        return 1.0f;
    }

    @Override
    public final void setUserId(String userId) {
    }

    @Override
    public final List getTestDevices() {
        // The shared immutable empty list, so a caller that tries to add to it gets
        // UnsupportedOperationException.
        return Collections.EMPTY_LIST;
    }

    @Override
    public final void registerApp(String packageName, ServiceInterface app) {
    }

    @Override
    public final void setPublisherId(String publisherId) {
    }

    @Override
    public final void setVolume(float volume) {
    }

    @Override
    public final void setAdSettingsKey(String settingsKey) {
    }

    @Override
    public final void onAppLoaded(zzfx version) {
    }

    @Override
    public final void setAdListener(AdListener adListener) {
    }

    @Override
    public final void onReady() {
    }

    @Override
    public final void setMuted(boolean muted) {
    }

    @Override
    public final void initializeAdsSdk() {
        Logger2.warn("The initialization is not processed because MobileAdsSettingsManager is not created successfully.");
        // Posting to the main handler runs the follow-up later on the main thread instead of
        // inside the caller's stack; 19 and this are passed to it unchanged.
        Handlers.mainHandler.post(new com.blankj.utilcode.util.WWu105aub8au105a_2(19, this));
    }
}
