/*
 * Holds a preference file name and several key names, all decrypted once in the static
 * initializer, plus clearPrefs, which removes a fixed set of keys from that file. Callers use the
 * static fields directly; clearPrefs needs only an Application to reach the file.
 */
package app.session;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import app.signin.bridge.StringCipher;

import com.android.auth.AuthCredential;

import j$.util.DesugarCollections;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

public class SessionKeys {
    public static final String PREFS_NAME;
    public static final String NAME_KEY;
    public static final String accountKey;
    public static final String tokenKey;
    public static final String userIdKey;
    public static final String sessionKey;
    public static final String deviceKey;
    /**
     * Four decrypted names kept in a HashSet, so duplicates collapse into one entry and iteration
     * order is unspecified.
     */
    public static final Set<String> keysToClear;
    public static final SessionKeys INSTANCE;
    /**
     * Instance state on the singleton, not read or written here.
     */
    public AuthCredential credential;


    static {
        // static initializer is executed automatically when the class is first loaded
        INSTANCE = new SessionKeys();

        PREFS_NAME = StringCipher.decrypt(
                new byte[]{},
                new byte[]{});
        NAME_KEY = StringCipher.decrypt(
                new byte[]{},
                new byte[]{});
        accountKey = StringCipher.decrypt(
                new byte[]{},
                new byte[]{});
        tokenKey = StringCipher.decrypt(
                new byte[]{},
                new byte[]{});
        userIdKey = StringCipher.decrypt(
                new byte[]{},
                new byte[]{});
        sessionKey = StringCipher.decrypt(
                new byte[]{},
                new byte[]{});
        deviceKey = StringCipher.decrypt(
                new byte[]{},
                new byte[]{});
        // Wrapped as unmodifiable, so callers cannot add or remove keys at run time; changing what
        // is cleared means changing this list.
        keysToClear = DesugarCollections.unmodifiableSet(new HashSet<>(Arrays.asList(
                StringCipher.decrypt(
                        new byte[]{},
                        new byte[]{}),
                StringCipher.decrypt(
                        new byte[]{},
                        new byte[]{}),
                StringCipher.decrypt(
                        new byte[]{},
                        new byte[]{}),
                StringCipher.decrypt(
                        new byte[]{},
                        new byte[]{}))));
    }


    public static void clearPrefs(Application application) {
        // MODE_PRIVATE limits the file to this app; if it does not exist yet it opens empty and
        // the removals below do nothing.
        SharedPreferences prefs = application.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        for (String key : keysToClear) {
            editor.remove(key);
        }
        // apply records every removal as one batch, updates the in-memory values at once and
        // writes to disk in the background; unlike commit it returns no success flag.
        editor.apply();
    }
}
