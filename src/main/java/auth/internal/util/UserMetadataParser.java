/*
 * Wraps a string and the fields parsed from it in a core.ByteBufferHolder, falling back to an
 * empty map when JsonParser reports invalid JSON.
 */
package auth.internal.util;

import android.util.Log;

import com.android.auth.internal.InvalidJSONException;

import commandlabels.StringDecoder;
import core.AppConfig;

import java.util.HashMap;
import java.util.Map;

public final class UserMetadataParser {
    public static core.ByteBufferHolder parse(String str) {
        Map map;
        try {
            map = JsonParser.parse(str);
        } catch (InvalidJSONException e) {
            byte[] tagBytes = {};
            AppConfig.instance.getClass();
            String tag = StringDecoder.decode(tagBytes, new byte[0]);
            byte[] messageBytes = {};
            AppConfig.instance.getClass();
            Log.e(tag, StringDecoder.decode(messageBytes, new byte[0]), e);
            map = new HashMap<>();
        }
        // The original string is kept next to the map, even when parsing failed.
        return new core.ByteBufferHolder(str, map);
    }
}
