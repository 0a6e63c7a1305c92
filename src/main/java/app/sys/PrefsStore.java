package app.sys;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

import strings.StringDecoder;

// System-level flags (ADB activation and the like) kept in the default preferences.
public class PrefsStore {
    public static SharedPreferences preferences;

    public static void init(Context context) {
        preferences = PreferenceManager.getDefaultSharedPreferences(context);
    }

    public static boolean isAdbActivated() {
        return preferences.getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
    }
}
