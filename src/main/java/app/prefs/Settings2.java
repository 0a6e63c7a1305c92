/*
 * Keeps app settings in the default SharedPreferences through static accessors whose key names are
 * decoded once when the class loads. init must run before any other accessor, because they all go
 * through the preferences field it assigns. The pair and long getters parse the stored text on
 * their first call and keep the result in a static cache field. The matching setters write the
 * joined text and replace that cache, so later reads return the new value without touching
 * storage. The mode, name and locale getters read storage on every call.
 */
package app.prefs;

import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.datastore.preferences.protobuf.WWWou53bWWWou377u53b_2;

import app.licenses.StringDecoder;
import app.text.EncodedStrings;
import android.content.Context;

import androidx.preference.PreferenceManager;

import kotlin.Pair;

import java.util.Locale;

public class Settings2 {
    public static final String KEY_PAIR;
    public static final String KEY_MODE;
    public static final String KEY_LOCALE;
    public static final String KEY_NAME;
    public static final String KEY_STRING;
    public static final String KEY_EXTRA;
    public static final String KEY_EXTRA_2;

    /**
     * Both fields are set to the same instance by init, and the accessors here use only
     * preferences, which is null until init runs, so calling any of them earlier throws a
     * NullPointerException.
     */
    public static SharedPreferences preferences;
    public static SharedPreferences prefs;
    // The one EULA flag: prefs.Settings.eulaKey is the same key.
    public static final String eulaAcceptedKey = "eula_accepted";
    public static final String accessKey = "vip_access";
    public static final String startKey = "free_trial_start";
    /**
     * Null means not yet read; once filled, the value is returned as is, and only setPair or
     * setPairSecond replace a cache, so changes made to the preferences by other means are not
     * seen.
     */
    public static Long cachedLong;
    public static Pair<Long, Long> cachedPair;
    public static Pair<Long, Long> cachedPairSecond;
    public static Pair<String, Long> cachedNamedPair;

    static {
        byte[] bs = {};

        KEY_PAIR = EncodedStrings.decode(bs, new byte[]{});
        KEY_MODE = EncodedStrings.decode(new byte[]{}, new byte[]{});
        KEY_LOCALE = EncodedStrings.decode(new byte[]{}, new byte[]{});
        KEY_NAME = EncodedStrings.decode(new byte[]{}, new byte[]{});
        KEY_STRING = EncodedStrings.decode(new byte[]{}, new byte[]{});
        KEY_EXTRA = EncodedStrings.decode(new byte[]{}, new byte[]{});
        KEY_EXTRA_2 = EncodedStrings.decode(new byte[]{}, new byte[]{});
    }

    public static void init(Context context) {
        prefs = preferences = PreferenceManager.getDefaultSharedPreferences(context);
    }

    public static SharedPreferences getInstance() {
        return preferences;
    }

    /**
     * These aliases delegate to the caching getters below and so share their caches.
     */
    public static Pair<String, Long> getStoredPair() {
        return getNamedPair();
    }

    public static Pair<Long, Long> getPrimaryPair() {
        return getPair();
    }

    public static Pair<Long, Long> getSecondaryPair() {
        return getPairSecond();
    }

    public static long getAccessTime() {
        return getLong();
    }

    public static Pair<Long, Long> getPairSecond() {
        Pair<Long, Long> cached = cachedPairSecond;
        if (cached != null) {
            return cached;
        }
        // The value is one string holding two numbers joined by a separator, the form
        // setPairSecond writes.
        String raw = preferences.getString(
                EncodedStrings.decode(new byte[]{}, new byte[]{}),
                ""
        );
        String[] parts = raw.split(
                EncodedStrings.decode(new byte[]{}, new byte[]{})
        );
        // A missing second part or non-numeric text gives (0, 0), and that fallback is cached too,
        // so a bad stored value reads as (0, 0) until setPairSecond runs.
        try {
            cached = new Pair<>(
                    Long.parseLong(parts[0]),
                    Long.parseLong(parts[1])
            );
        } catch (Throwable ignored) {
            cached = new Pair<>(0L, 0L);
        }
        return (cachedPairSecond = cached);
    }

    // Stores the (start, end) pair getPairSecond reads.
    public static void setPairSecond(Pair<Long, Long> pair) {
        // apply writes asynchronously, so the cache is set right after it to make getPairSecond
        // return the new pair before the write reaches disk.
        preferences.edit().putString(EncodedStrings.decode(new byte[]{}, new byte[]{}),
                pair.getFirst() + EncodedStrings.decode(new byte[]{}, new byte[]{}) + pair.getSecond()).apply();
        cachedPairSecond = pair;
    }

    // Stores the (start, end) pair getPair reads.
    public static void setPair(Pair<Long, Long> pair) {
        preferences.edit().putString(EncodedStrings.decode(new byte[]{}, new byte[]{}),
                pair.getFirst() + EncodedStrings.decode(new byte[]{}, new byte[]{}) + pair.getSecond()).apply();
        cachedPair = pair;
    }

    public static Pair<String, Long> getNamedPair() {
        Pair<String, Long> cached = cachedNamedPair;
        if (cached != null) {
            return cached;
        }
        String raw = preferences.getString(
                EncodedStrings.decode(new byte[]{}, new byte[]{}),
                ""
        );
        String[] parts = raw.split(
                EncodedStrings.decode(new byte[]{}, new byte[]{})
        );
        try {
            // Only the second part is parsed as a number; a missing or non-numeric one gives ("",
            // 0), which is then cached.
            cached = new Pair<>(parts[0], Long.parseLong(parts[1]));
        } catch (Throwable ignored) {
            cached = new Pair<>("", 0L);
        }
        return (cachedNamedPair = cached);
    }

    public static Pair<Long, Long> getPair() {
        Pair<Long, Long> cached = cachedPair;
        if (cached != null) {
            return cached;
        }
        String raw = preferences.getString(
                EncodedStrings.decode(new byte[]{}, new byte[]{}),
                ""
        );
        String[] parts = raw.split(
                EncodedStrings.decode(new byte[]{}, new byte[]{})
        );
        try {
            cached = new Pair<>(
                    Long.parseLong(parts[0]),
                    Long.parseLong(parts[1])
            );
        } catch (Throwable ignored) {
            cached = new Pair<>(0L, 0L);
        }
        return (cachedPair = cached);
    }

    /**
     * Reads with default 0 on the first call and caches the result; nothing in this class clears
     * it, so every later call returns that first value.
     */
    public static long getLong() {
        Long cached = cachedLong;
        if (cached != null) {
            return cached;
        }
        cached = preferences.getLong(
                EncodedStrings.decode(new byte[]{}, new byte[]{}),
                0L
        );
        return (cachedLong = cached);
    }

    /**
     * The stored text, or a decoded default when the key is absent, is mapped through parseMode on
     * every call, without caching.
     */
    public static int getMode() {
        String stored = preferences.getString(
                KEY_MODE,
                EncodedStrings.decode(new byte[]{}, new byte[]{})
        );
        return parseMode(stored);
    }

    public static String getStoredName() {
        return preferences.getString(
                KEY_NAME,
                EncodedStrings.decode(new byte[]{}, new byte[]{})
        );
    }

    public static String getStoredString() {
        return preferences.getString(
                KEY_MODE,
                EncodedStrings.decode(new byte[]{}, new byte[]{})
        );
    }

    public static Locale getLocale() {
        String tag = preferences.getString(
                KEY_LOCALE,
                EncodedStrings.decode(new byte[]{}, new byte[]{})
        );
        // An empty tag or one equal to a decoded marker means the system default locale; any other
        // text is parsed as a BCP 47 language tag.
        if (TextUtils.isEmpty(tag) || EncodedStrings.decode(new byte[]{}, new byte[]{}).equals(tag)) {
            return Locale.getDefault();
        }
        return Locale.forLanguageTag(tag);
    }

    // Maps the stored mode value to its number; values that match none of the known ones give 1.
    public static int parseMode(String raw) {
        // The hash is checked first and the helper then confirms the full value, so another string
        // with the same hash is not taken as a match and gets index -1.
        int hashCode = raw.hashCode();
        int index;
        if (hashCode == -887328209) {
            byte[] bs = {};
            if (WWWou53bWWWou377u53b_2.oેᄈે(StringDecoder.INSTANCE, bs, new byte[]{}, raw)) {
                index = 0;
            } else {
                index = -1;
            }
        } else if (hashCode == 3551) {
            byte[] bs = {-108, 1};
            if (WWWou53bWWWou377u53b_2.oેᄈે(StringDecoder.INSTANCE, bs, new byte[]{}, raw)) {
                index = 1;
            } else {
                index = -1;
            }
        } else if (hashCode == 109935) {
            byte[] bs = {};
            if (WWWou53bWWWou377u53b_2.oેᄈે(StringDecoder.INSTANCE, bs, new byte[]{}, raw)) {
                index = 2;
            } else {
                index = -1;
            }
        } else {
            index = -1;
        }
        // Index 0 gives -1 and index 1 gives 2, while index 2 and every unmatched value both give
        // 1.
        if (index == 0) {
            return -1;
        }
        if (index == 1) {
            return 2;
        }
        return 1;
    }
}
