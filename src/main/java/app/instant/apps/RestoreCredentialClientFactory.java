package app.instant.apps;

import android.content.Context;
import android.os.Build;

// Instant Apps client: whether the app runs as an instant app (no sign-in, billing or ADB there).
public final class RestoreCredentialClientFactory {
    public final Context context;

    private RestoreCredentialClientFactory(Context context) {
        this.context = context;
    }

    public static RestoreCredentialClientFactory create(Context context) {
        return new RestoreCredentialClientFactory(context);
    }

    public boolean isInstantApp() {
        return Build.VERSION.SDK_INT >= 26 && context.getPackageManager().isInstantApp();
    }
}
