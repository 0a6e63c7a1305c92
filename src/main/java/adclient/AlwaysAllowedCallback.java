/*
 * Settings callback that always reports allowed and ignores every settings change.
 */
package adclient;

import com.google.android.gms.ads.internal.client.zzt;

public final class AlwaysAllowedCallback extends SettingsCallbackBase {
    @Override
    public final boolean isAllowed() {
        return true;
    }

    @Override
    public final void onSettingsChanged(zzt settings) {
    }
}
