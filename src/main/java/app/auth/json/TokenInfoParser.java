/*
 * Reads four string fields, one long and one boolean from a JSON object string into public fields
 * on this instance. The strings pass through StringSanitizer.sanitize, and absent long and boolean
 * keys become 0 and false. parse returns this, so callers read the fields straight off the result.
 */
package app.auth.json;

import com.android.auth.impl.JsonParseException;

import f2.AppConfig;

import app.auth.JsonParseHelper;
import app.auth.JsonParser;

import device.StringSanitizer;

import org.json.JSONException;
import org.json.JSONObject;

public class TokenInfoParser implements JsonParser {
    public static final String errorLabel;
    public String subject;
    public String issuer;
    public long expiresAt;
    public boolean verified;
    public String jwtId;
    public String audience;

    static {
        errorLabel = AppConfig.decoder.decode(new byte[0], new byte[0]);
    }

    @Override
    public final JsonParser parse(String jsonString) throws JsonParseException {
        try {
            JSONObject jsonObject = new JSONObject(jsonString);
            subject = StringSanitizer.sanitize(jsonObject.optString(
                    AppConfig.decoder.decode(new byte[0], new byte[0]), null));
            issuer = StringSanitizer.sanitize(jsonObject.optString(
                    AppConfig.decoder.decode(new byte[0], new byte[0]), null));
            // expiresAt stays 0 when the key is absent, so a 0 cannot tell a missing value from a
            // stored 0.
            expiresAt = jsonObject.optLong(
                    AppConfig.decoder.decode(new byte[0], new byte[0]), 0L);
            verified = jsonObject.optBoolean(
                    AppConfig.decoder.decode(new byte[0], new byte[0]), false);
            jwtId = StringSanitizer.sanitize(jsonObject.optString(
                    AppConfig.decoder.decode(new byte[0], new byte[0]), null));
            audience = StringSanitizer.sanitize(jsonObject.optString(
                    AppConfig.decoder.decode(new byte[0], new byte[0]), null));
            return this;
        } catch (NullPointerException | JSONException e) {
            throw JsonParseHelper.toJsonParseException(e, errorLabel, jsonString);
        }
    }
}
