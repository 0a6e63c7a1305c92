// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads): the SDK's settings-manager base
// (adclient.EmptyAdCallback overrides it); every call does nothing and every query answers a default. A plain
// instance is also the data of an ad request being built (adloader.AdLoadCallback; no targeting is set here).
package adclient;

import binder.ServiceInterface;
import com.google.android.gms.ads.internal.client.zzfx;
import com.google.android.gms.internal.ads.gn;
import com.google.android.gms.internal.ads.kl;

import java.util.Collections;
import java.util.List;

public class AdCallbackBase {
    public void setSettingsManager(kl settingsManager) {
    }

    public boolean isMuted() {
        return false;
    }

    public String getVersionString() {
        return "";
    }

    public void setAutoPlay(boolean autoPlay) {
    }

    public void addTestAdapter(String className, ServiceInterface adUnitBinder) {
    }

    public void setRequestConfig(gn requestConfiguration) {
    }

    public float getVolume() {
        return 1.0f;
    }

    public void setUserId(String userId) {
    }

    public List getTestDevices() {
        return Collections.EMPTY_LIST;
    }

    public void registerApp(String packageName, ServiceInterface app) {
    }

    public void setPublisherId(String publisherId) {
    }

    public void setVolume(float volume) {
    }

    public void setAdSettingsKey(String settingsKey) {
    }

    public void onAppLoaded(zzfx version) {
    }

    public void setAdListener(AdListener adListener) {
    }

    public void onReady() {
    }

    public void setMuted(boolean muted) {
    }

    public void initializeAdsSdk() {
    }
}
