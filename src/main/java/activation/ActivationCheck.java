package activation;

import android.os.Build;

import app.sys.PrefsStore;

// On Android 12+ the VMs' processes need the app activated over ADB; until then MainActivity offers it.
public final class ActivationCheck {
    public static boolean isNeeded() {
        return Build.VERSION.SDK_INT >= 31 && !PrefsStore.isAdbActivated();
    }
}
