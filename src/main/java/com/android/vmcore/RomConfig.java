/*
 * Plain data holder for a ROM description that converts to and from a JSON string. fromJson throws
 * JSONException when any of the six fields read with getString, getInt or getBoolean is missing or
 * of the wrong type, and fills the other fields with 0, an empty string or null. The two array
 * fields go through getStringArray, which accepts an array, a single value or no value. toJson
 * writes every field back under its key.
 */
package com.android.vmcore;


import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RomConfig {

    public String name;

    public String version;

    public int versionCode;

    public int type;

    public boolean enabled;

    public boolean debuggable;

    public int priority;

    public String description;

    public String[] abis;

    public String[] bootArgs;

    public String url;

    public String checksum;

    public String path;

    public String extra;
    public String romId;
    public int minSdkVersion;
    public String minVersion;

    public static RomConfig fromJson(String json) throws JSONException {
        RomConfig config = new RomConfig();
        JSONObject obj = new JSONObject(json);

        // These six fields are read with get methods and are required, so a missing or mistyped
        // key aborts the whole parse.
        config.name = obj.getString(StringFog.decode(new byte[]{81, 49}, new byte[]{}));
        config.version = obj.getString(StringFog.decode(new byte[]{}, new byte[]{}));
        config.versionCode = obj.getInt(StringFog.decode(new byte[]{}, new byte[]{}));
        config.type = obj.getInt(StringFog.decode(new byte[]{}, new byte[]{}));
        config.enabled = obj.getBoolean(StringFog.decode(new byte[]{}, new byte[]{}));
        config.debuggable = obj.getBoolean(StringFog.decode(new byte[]{}, new byte[]{}));
        // From here on fields are optional: a missing priority becomes 0 and a missing description
        // an empty string.
        config.priority = obj.optInt(StringFog.decode(new byte[]{}, new byte[]{}), 0);
        config.description = obj.optString(StringFog.decode(new byte[]{}, new byte[]{}), "");

        // getStringArray never returns null, so abis and bootArgs are always arrays after
        // fromJson.
        config.abis = getStringArray(obj, StringFog.decode(new byte[]{}, new byte[]{}));

        config.bootArgs = getStringArray(obj, StringFog.decode(new byte[]{}, new byte[]{}));

        config.url = obj.optString(StringFog.decode(new byte[]{}, new byte[]{}), "");
        config.checksum = obj.optString(StringFog.decode(new byte[]{}, new byte[]{}), "");
        config.path = obj.optString(StringFog.decode(new byte[]{}, new byte[]{}), "");
        config.extra = obj.optString(StringFog.decode(new byte[]{}, new byte[]{}), "");
        // romId and minVersion fall back to null rather than an empty string, so callers can tell
        // an absent value apart.
        config.romId = obj.optString(StringFog.decode(new byte[]{}, new byte[]{}), null);
        config.minSdkVersion = obj.optInt(StringFog.decode(new byte[]{}, new byte[]{}), 0);
        config.minVersion = obj.optString(StringFog.decode(new byte[]{}, new byte[]{}), null);

        return config;
    }

    public final String toJson() throws JSONException {
        JSONObject obj = new JSONObject();
        obj.put(StringFog.decode(new byte[]{-42, 82}, new byte[]{}), name);
        obj.put(StringFog.decode(new byte[]{}, new byte[]{}), version);
        obj.put(StringFog.decode(new byte[]{}, new byte[]{}), versionCode);
        obj.put(StringFog.decode(new byte[]{}, new byte[]{}), type);
        obj.put(StringFog.decode(new byte[]{}, new byte[]{}), enabled);
        obj.put(StringFog.decode(new byte[]{}, new byte[]{}), debuggable);
        obj.put(StringFog.decode(new byte[]{}, new byte[]{}), priority);
        obj.put(StringFog.decode(new byte[]{}, new byte[]{}), description);

        JSONArray abiArray = new JSONArray();
        // abis and bootArgs must be non-null here or the loop throws; objects from fromJson always
        // satisfy this.
        for (int i = 0; i < abis.length; i++) {
            // put(i, value) fills slot i, so the JSON array keeps the order of the Java array.
            abiArray.put(i, abis[i]);
        }
        obj.put(StringFog.decode(new byte[]{}, new byte[]{}), abiArray);

        JSONArray bootArgsArray = new JSONArray();
        for (int i = 0; i < bootArgs.length; i++) {
            bootArgsArray.put(i, bootArgs[i]);
        }
        obj.put(StringFog.decode(new byte[]{}, new byte[]{}), bootArgsArray);

        obj.put(StringFog.decode(new byte[]{}, new byte[]{}), url);
        obj.put(StringFog.decode(new byte[]{}, new byte[]{}), checksum);
        obj.put(StringFog.decode(new byte[]{}, new byte[]{}), path);
        obj.put(StringFog.decode(new byte[]{}, new byte[]{}), extra);
        // org.json drops a key whose value is null, so a null romId or minVersion is omitted and
        // reads back as null through fromJson's fallback.
        obj.put(StringFog.decode(new byte[]{}, new byte[]{}), romId);
        obj.put(StringFog.decode(new byte[]{}, new byte[]{}), minSdkVersion);
        obj.put(StringFog.decode(new byte[]{}, new byte[]{}), minVersion);

        return obj.toString();
    }

    /**
     * Normalises one key to a String array: a JSON array keeps its length and order, a single
     * value becomes a one-element array, and a missing key gives an empty array.
     */
    public static String[] getStringArray(JSONObject obj, String key) throws JSONException {
        Object value = obj.opt(key);
        // For example ["a","b"] gives {"a","b"} and the plain string "a" gives {"a"}.
        if (value instanceof JSONArray) {
            JSONArray array = (JSONArray) value;
            String[] result = new String[array.length()];
            for (int i = 0; i < result.length; i++) {
                result[i] = array.getString(i);
            }
            return result;
        } else {
            // An explicit JSON null arrives as JSONObject.NULL, which is not Java null, so it
            // becomes the one-element array {"null"}.
            if (value != null) {
                return new String[]{value.toString()};
            } else {
                return new String[0];
            }
        }
    }
}
