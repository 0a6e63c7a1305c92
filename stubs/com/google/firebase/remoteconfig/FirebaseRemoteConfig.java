// Stand-in for Firebase Remote Config: serves the defaults the app sets (no fetching; fetchAndActivate completes at once).
package com.google.firebase.remoteconfig;

import android.content.Context;
import android.content.res.XmlResourceParser;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Pattern;
import org.xmlpull.v1.XmlPullParser;

public class FirebaseRemoteConfig {
    private static final Pattern TRUE = Pattern.compile("^(1|true|t|yes|y|on)$", Pattern.CASE_INSENSITIVE);
    private static final FirebaseRemoteConfig INSTANCE = new FirebaseRemoteConfig();
    private final Map<String, String> defaults = new ConcurrentHashMap<>();

    private FirebaseRemoteConfig() {}

    /**
     * This returns its one instance even without an initialized FirebaseApp, whereas the library's
     * getInstance throws IllegalStateException in that case.
     */
    public static FirebaseRemoteConfig getInstance() { return INSTANCE; }

    public Task<Void> setDefaultsAsync(Map<String, Object> values) {
        defaults.clear();
        for (Map.Entry<String, Object> e : values.entrySet()) {
            Object v = e.getValue();
            defaults.put(e.getKey(), v instanceof byte[] ? new String((byte[]) v) : String.valueOf(v));
        }
        return Tasks.forResult(null);
    }

    /** Reads a res/xml defaults file ({@code <defaultsMap><entry><key/><value/></entry>}). */
    public Task<Void> setDefaultsAsync(int resourceId) {
        Context context = FirebaseApp.getInstance().getApplicationContext();
        Map<String, Object> values = new java.util.HashMap<>();
        try (XmlResourceParser p = context.getResources().getXml(resourceId)) {
            String tag = null, key = null, value = null;
            for (int ev = p.getEventType(); ev != XmlPullParser.END_DOCUMENT; ev = p.next()) {
                if (ev == XmlPullParser.START_TAG) tag = p.getName();
                else if (ev == XmlPullParser.TEXT && "key".equals(tag)) key = p.getText();
                else if (ev == XmlPullParser.TEXT && "value".equals(tag)) value = p.getText();
                else if (ev == XmlPullParser.END_TAG) {
                    if ("entry".equals(p.getName()) && key != null && value != null) values.put(key, value);
                    if ("entry".equals(p.getName())) { key = null; value = null; }
                    tag = null;
                }
            }
        } catch (Exception e) {
            // Here any exception fails the task and sets no defaults, whereas the library logs a
            // parse error and keeps the entries it read before it.
            return Tasks.forException(e);
        }
        return setDefaultsAsync(values);
    }

    /** Nothing is fetched: the values stay the defaults, so nothing new is activated. */
    public Task<Boolean> fetchAndActivate() { return Tasks.forResult(false); }

    public String getString(String key) {
        String v = defaults.get(key);
        return v == null ? "" : v;
    }

    public boolean getBoolean(String key) { return TRUE.matcher(getString(key)).matches(); }

    public long getLong(String key) {
        try { return Long.parseLong(getString(key).trim()); } catch (NumberFormatException e) { return 0L; }
    }

    public double getDouble(String key) {
        try { return Double.parseDouble(getString(key).trim()); } catch (NumberFormatException e) { return 0.0; }
    }
}
