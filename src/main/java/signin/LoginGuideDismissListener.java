package signin;

import android.content.DialogInterface;

import app.prefs.Settings2;
import strings.StringDecoder;

// The login guide is shown once: dismissing it stores the flag MainActivity reads.
public final class LoginGuideDismissListener implements DialogInterface.OnDismissListener {
    @Override
    public void onDismiss(DialogInterface dialog) {
        Settings2.preferences.edit().putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true).apply();
    }
}
