/*
 * Handles JSON failures and fixed fields. One method turns a parse failure into an error log entry
 * plus a JsonParseException, and the other adds one fixed key/value pair to a JSONObject.
 */
package app.auth;

import android.util.Log;

import app.config.AppConfig;
import app.strings.StringDecoder;

import com.android.auth.impl.JsonParseException;
import com.google.android.gms.internal.ads.rp1;

import org.json.JSONException;
import org.json.JSONObject;

public final class JsonParseHelper {
    /**
     * Builds two messages from the context name and the raw JSON. The first, plus the exception
     * message, is logged at error level with contextName as the tag; the second becomes the
     * message of the returned exception, which keeps e as its cause. Nothing is thrown here, so
     * the caller must throw the result.
     */
    public static JsonParseException toJsonParseException(Exception e, String contextName, String jsonString) {
        StringBuilder sb = new StringBuilder();
        rp1.WWWWമWWWWုമ(AppConfig.instance, new byte[0], new byte[0], sb, contextName);
        rp1.WWWWoඤWWWWoెඤ(new byte[0], new byte[0], sb, jsonString);
        Log.e(contextName, sb.append(StringDecoder.decode(new byte[0], new byte[0])).append(e.getMessage()).toString());

        StringBuilder errorMsgBuilder = new StringBuilder();
        errorMsgBuilder.append(StringDecoder.decode(new byte[0], new byte[0]));
        errorMsgBuilder.append(contextName);
        rp1.WWWWoඤWWWWoెඤ(new byte[0], new byte[0], errorMsgBuilder, jsonString);
        String errorMessage = rp1.WWWWآWWWWȫآ(new byte[0], new byte[0], errorMsgBuilder);

        return new JsonParseException(errorMessage, e);
    }

    /**
     * JSONObject.put replaces any value already stored under the same key.
     */
    public static void putDefaults(JSONObject json) throws JSONException {
        byte[] key = new byte[0];
        byte[] data = new byte[0];
        json.put(
                StringDecoder.decode(key, data),
                StringDecoder.decode(new byte[0], new byte[0])
        );
    }
}
