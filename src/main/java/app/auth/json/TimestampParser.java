/*
 * Parses a sign-in answer into two strings and a Long, filling this instance and returning it.
 * Both strings pass through StringSanitizer. A JSON or null-pointer failure becomes a
 * JsonParseException labelled with errorLabel and the raw text.
 */
package app.auth.json;

import app.auth.JsonParseHelper;
import app.auth.JsonParser;

import com.android.auth.impl.JsonParseException;

import device.StringSanitizer;
import f2.AppConfig;

import org.json.JSONException;
import org.json.JSONObject;

/** A sign-in answer: ID token, refresh token and lifetime in seconds. */
public class TimestampParser implements JsonParser {
    public static final String errorLabel = AppConfig.decoder.decode(new byte[0], new byte[0]);
    public String fieldOne;
    public String fieldTwo;
    public Long fieldThree;

    @Override
    public final JsonParser parse(String jsonString) throws JsonParseException {
        try {
            JSONObject json = new JSONObject(jsonString);
            fieldOne = StringSanitizer.sanitize(json.optString(AppConfig.decoder.decode(new byte[0], new byte[0]), null));
            fieldTwo = StringSanitizer.sanitize(json.optString(AppConfig.decoder.decode(new byte[0], new byte[0]), null));
            // After a successful parse, fieldThree is never null: a missing or non-numeric value
            // becomes 0.
            fieldThree = json.optLong(AppConfig.decoder.decode(new byte[0], new byte[0]), 0L);
            return this;
        } catch (NullPointerException | JSONException e) {
            throw JsonParseHelper.toJsonParseException(e, errorLabel, jsonString);
        }
    }
}
