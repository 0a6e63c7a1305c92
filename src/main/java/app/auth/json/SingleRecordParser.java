/*
 * Parses the server's action-code check answer from JSON text into this instance's public fields
 * and returns the same instance. Each string passes through StringSanitizer. The second-factor
 * array goes to AccountEntry.parseList, and only the first parsed entry is kept. A JSON or
 * null-pointer failure is rethrown as a JsonParseException that carries errorLabel and the raw
 * text.
 */
package app.auth.json;

import app.auth.JsonParseHelper;
import app.auth.JsonParser;

import com.android.auth.impl.JsonParseException;

import device.StringSanitizer;
import f2.AppConfig;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** The server's answer to an action-code check: the operation, the e-mail, the new e-mail and the second factor. */
public class SingleRecordParser implements JsonParser {
    public static final String errorLabel = AppConfig.decoder.decode(new byte[0], new byte[0]);
    public String action;
    public String id;
    public String title;
    public AccountEntry accountEntry;

    @Override
    public final JsonParser parse(String jsonString) throws JsonParseException {
        try {
            JSONObject json = new JSONObject(jsonString);
            id = StringSanitizer.sanitize(json.optString(AppConfig.decoder.decode(new byte[0], new byte[0]), null));
            title = StringSanitizer.sanitize(json.optString(AppConfig.decoder.decode(new byte[0], new byte[0]), null));
            action = StringSanitizer.sanitize(json.optString(AppConfig.decoder.decode(new byte[0], new byte[0]), null));
            JSONArray factors = json.optJSONArray(AppConfig.decoder.decode(new byte[0], new byte[0]));
            // An absent or empty array leaves accountEntry null.
            accountEntry = factors == null || factors.length() == 0 ? null : AccountEntry.parseList(factors).get(0);
            return this;
        } catch (NullPointerException | JSONException e) {
            // Both caught exception types end in the same JsonParseException, so callers handle a
            // single error type.
            throw JsonParseHelper.toJsonParseException(e, errorLabel, jsonString);
        }
    }
}
