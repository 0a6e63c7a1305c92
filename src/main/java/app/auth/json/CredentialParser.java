/*
 * Reads a JSON object string into public account and token fields on this instance, and can then
 * build a DefaultOAuthCredential from them. parse must run first, because toCredential reads only
 * the providerId, idToken, accessToken, secret and tenantId that parse stored. Every key comes
 * from AppConfig.decoder. The optBoolean, optLong and optString calls give false, 0 or the null
 * fallback for absent keys instead of failing.
 */
package app.auth.json;

import android.os.Parcelable;
import android.text.TextUtils;

import app.consent.Checks;

import com.android.auth.DefaultOAuthCredential;
import com.android.auth.impl.JsonParseException;

import f2.AppConfig;

import app.auth.JsonParseHelper;
import app.auth.JsonParser;

import device.StringSanitizer;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class CredentialParser implements JsonParser {
    public String uid;
    public String email;
    public String displayName;
    public boolean enabled;
    public String photoUrl;
    public String providerId;
    public long expiresAt;
    public String tenantId;
    public String idToken;
    public String nickname;
    public boolean isNewUser;
    public String secret;
    public String accessToken;
    public String locale;
    /**
     * Filled by AccountEntry.parseList from the optional JSON array under its key.
     */
    public ArrayList<AccountEntry> providerData;
    /**
     * Passed to JsonParseHelper so a parse failure carries this label together with the input
     * text.
     */
    public static final String credentialParseErrorLabel;

    static {
        credentialParseErrorLabel = AppConfig.decoder.decode(new byte[0], new byte[0]);
    }

    /**
     * Returns null when both accessToken and idToken are empty. This happens before providerId is
     * checked, so a record with no tokens yields null even without a providerId, and callers must
     * handle null.
     */
    public final DefaultOAuthCredential toCredential() {
        if (TextUtils.isEmpty(this.accessToken) && TextUtils.isEmpty(this.idToken)) {
            return null;
        }
        Parcelable.Creator<DefaultOAuthCredential> creator = DefaultOAuthCredential.CREATOR;
        Checks.checkNotEmpty(this.providerId, "Must specify a non-empty providerId");
        if (TextUtils.isEmpty(this.idToken) && TextUtils.isEmpty(this.accessToken)) {
            throw new IllegalArgumentException("Must specify an idToken or an accessToken.");
        }
        // secret and tenantId are passed through as parsed, while the fourth and seventh
        // constructor arguments are always null.
        return new DefaultOAuthCredential(this.providerId, this.idToken, this.accessToken, null, this.secret, this.tenantId, null);
    }

    @Override
    public final JsonParser parse(String jsonString) throws JsonParseException {
        try {
            JSONObject jsonObject = new JSONObject(jsonString);
            enabled = jsonObject.optBoolean(AppConfig.decoder.decode(new byte[0], new byte[0]), false);
            displayName = StringSanitizer.sanitize(jsonObject.optString(AppConfig.decoder.decode(new byte[0], new byte[0]), null));
            email = StringSanitizer.sanitize(jsonObject.optString(AppConfig.decoder.decode(new byte[0], new byte[0]), null));
            expiresAt = jsonObject.optLong(AppConfig.decoder.decode(new byte[0], new byte[0]), 0L);
            locale = StringSanitizer.sanitize(jsonObject.optString(AppConfig.decoder.decode(new byte[0], new byte[0]), null));
            providerId = StringSanitizer.sanitize(jsonObject.optString(AppConfig.decoder.decode(new byte[0], new byte[0]), null));
            uid = StringSanitizer.sanitize(jsonObject.optString(AppConfig.decoder.decode(new byte[0], new byte[0]), null));
            isNewUser = jsonObject.optBoolean(AppConfig.decoder.decode(new byte[0], new byte[0]), false);
            // accessToken and idToken are stored as read, without the StringSanitizer.sanitize
            // pass used for the other strings.
            accessToken = jsonObject.optString(AppConfig.decoder.decode(new byte[0], new byte[0]), null);
            idToken = jsonObject.optString(AppConfig.decoder.decode(new byte[0], new byte[0]), null);
            photoUrl = StringSanitizer.sanitize(jsonObject.optString(AppConfig.decoder.decode(new byte[0], new byte[0]), null));
            secret = StringSanitizer.sanitize(jsonObject.optString(AppConfig.decoder.decode(new byte[0], new byte[0]), null));
            providerData = AccountEntry.parseList(jsonObject.optJSONArray(AppConfig.decoder.decode(new byte[0], new byte[0])));
            nickname = StringSanitizer.sanitize(jsonObject.optString(AppConfig.decoder.decode(new byte[0], new byte[0]), null));
            tenantId = StringSanitizer.sanitize(jsonObject.optString(AppConfig.decoder.decode(new byte[0], new byte[0]), null));
            return this;
        } catch (NullPointerException | JSONException e) {
            throw JsonParseHelper.toJsonParseException(e, credentialParseErrorLabel, jsonString);
        }
    }
}
