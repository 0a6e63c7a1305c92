package prefs;

import android.content.Context;
import android.content.SharedPreferences;

import app.prefs.Settings2;

// The app's default preferences under the names the EULA screen and the VM list use; the EULA flag is Settings2's.
public class Settings {
    public static final String eulaKey = Settings2.eulaAcceptedKey;
    public static SharedPreferences preferences;
    public static SharedPreferences prefs;

    public static void init(Context context) {
        Settings2.init(context);
        prefs = preferences = Settings2.preferences;
    }
}
