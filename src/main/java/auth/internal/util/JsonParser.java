/*
 * Converts JSON into plain Java collections. parseObject and parseArray call each other to turn
 * nested objects into Fields and arrays into ArrayList. parse splits a delimited string,
 * Base64-decodes its second segment and parses that as a JSON object. Fewer than two segments, or
 * an empty payload, give an empty HashMap. Malformed JSON ends in InvalidJSONException.
 */
package auth.internal.util;

import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import app.consent.Checks;

import com.android.auth.internal.InvalidJSONException;

import commandlabels.StringDecoder;
import core.AppConfig;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import jsonmap.Fields;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class JsonParser {
    public static ArrayList parseArray(JSONArray jsonArray) throws JSONException {
        int length = jsonArray.length();
        ArrayList arrayList = new ArrayList();
        for (int i = 0; i < length; i++) {
            // Scalars are kept as JSONArray.get returns them, and JSONObject.NULL elements stay as
            // they are, unlike in parseObject.
            Object obj = jsonArray.get(i);
            if (obj instanceof JSONArray) {
                obj = parseArray((JSONArray) obj);
            } else if (obj instanceof JSONObject) {
                obj = parseObject((JSONObject) obj);
            }
            arrayList.add(obj);
        }
        return arrayList;
    }

    public static Map parse(String str) {
        Checks.requireNonNull(str);
        byte[] bytes = {39, -39};
        AppConfig.instance.getClass();
        // A limit of -1 keeps trailing empty segments, so input ending in the separator still
        // yields a second, empty part.
        String[] parts = str.split(StringDecoder.decode(bytes, new byte[0]), -1);
        // For example, input without the separator splits into one part and returns an empty map
        // here.
        if (parts.length < 2) {
            Log.e(StringDecoder.decode(new byte[0], new byte[0]), StringDecoder.decode(new byte[0], new byte[0]));
            return new HashMap<>();
        }
        // The second part of the input is Base64 (URL-safe) encoded JSON
        String encoded = parts[1];
        // Base64.decode sits outside the try, so a bad encoding throws IllegalArgumentException
        // instead of InvalidJSONException.
        String decoded = new String(Base64.decode(encoded, 8), StandardCharsets.UTF_8);
        Fields fields = null;
        // A payload that decodes to empty text skips parsing and falls through to the empty map.
        if (!TextUtils.isEmpty(decoded)) {
            try {
                JSONObject jsonObject = new JSONObject(decoded);
                if (jsonObject != JSONObject.NULL) {
                    fields = parseObject(jsonObject);
                }
            } catch (Exception e) {
                byte[] tagBytes = {};
                AppConfig.instance.getClass();
                Log.d(StringDecoder.decode(tagBytes, new byte[0]), StringDecoder.decode(new byte[0], new byte[0]));
                // Any parse failure is wrapped and rethrown, including a top-level array, which
                // JSONObject rejects. UserMetadataParser catches this type.
                throw new InvalidJSONException(e);
            }
        }
        return fields != null ? fields : new HashMap<>();
    }

    public static Fields parseObject(JSONObject jsonObject) throws JSONException {
        Fields fields = new Fields();
        Iterator<String> keys = jsonObject.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            Object obj = jsonObject.get(key);
            if (obj instanceof JSONArray) {
                obj = parseArray((JSONArray) obj);
            } else if (obj instanceof JSONObject) {
                obj = parseObject((JSONObject) obj);
            } else if (obj.equals(JSONObject.NULL)) {
                obj = null;
            }
            fields.put(key, obj);
        }
        return fields;
    }
}
