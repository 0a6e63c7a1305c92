// Stand-in for a Mobile Ads internal: the base of a settings callback (asked whether it is allowed, told of settings changes).
package adclient;

import com.google.android.gms.ads.internal.client.zzt;

public abstract class SettingsCallbackBase {
    public abstract boolean isAllowed();

    public abstract void onSettingsChanged(zzt settings);
}
