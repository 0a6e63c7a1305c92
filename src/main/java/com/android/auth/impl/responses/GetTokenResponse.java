/*
 * Holds an OAuth-style token set (access token, refresh token, lifetime in seconds, token type,
 * issue time in epoch milliseconds) and moves it between JSON text, Android parcels and objects.
 * fromJson builds a new instance and keeps the issue time found in the JSON, while parse fills an
 * existing instance and restamps the issue time with the clock. toJson writes all five fields back
 * out. isValid combines issuedAt and expiresIn to decide whether the token can still be used.
 */
package com.android.auth.impl.responses;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import com.android.auth.impl.JsonParseException;
import com.android.auth.internal.InvalidJSONException;

import app.config.AppConfig;

import app.auth.JsonParser;
import app.auth.JsonParseHelper;

import app.auth.json.ParcelableCreatorHolder;

import device.StringSanitizer;

import CommandLabels.StringDecoder;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Token response that can be read from and written to JSON and parcels.
 */
public class GetTokenResponse implements Parcelable, JsonParser {

    /**
     * Set once in the static block and used as the log tag in fromJson and toJson, and passed with
     * the failing text in parse.
     */
    public static final String TAG;

    /**
     * Parcelable creator.
     */
    public static final Parcelable.Creator<GetTokenResponse> CREATOR;

    /**
     * Starts the issue time at the current clock, so an empty response already has an issuedAt
     * that isValid and writeToParcel can use.
     */
    public GetTokenResponse() {
        issuedAt = System.currentTimeMillis();
    }

    static {
        byte[] bArr = {};
        AppConfig.INSTANCE.getClass();
        TAG = StringDecoder.decode(bArr, new byte[]{});
        CREATOR = ParcelableCreatorHolder.CREATOR;
    }

    /**
     * Builds a response from its JSON form.
     * @return the parsed response.
     */
    public static GetTokenResponse fromJson(String jsonObject) {
        try {
            JSONObject json = new JSONObject(jsonObject);
            GetTokenResponse getTokenResponse = new GetTokenResponse();
            byte[] bArr = {};
            AppConfig.INSTANCE.getClass();
            // A missing string key yields null, and a missing long key yields 0. An expiresIn of 0
            // makes isValid return false.
            getTokenResponse.accessToken = json.optString(StringDecoder.decode(bArr, new byte[]{}), null);
            getTokenResponse.refreshToken = json.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), null);
            getTokenResponse.expiresIn = json.optLong(StringDecoder.decode(new byte[]{}, new byte[]{}));
            getTokenResponse.tokenType = json.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), null);
            // The issue time is read from the JSON rather than the clock, so a toJson then
            // fromJson round trip keeps the original time.
            getTokenResponse.issuedAt = json.optLong(StringDecoder.decode(new byte[]{}, new byte[]{}));
            return getTokenResponse;
        } catch (JSONException e) {
            byte[] bArr = {};
            AppConfig.INSTANCE.getClass();
            String decode = StringDecoder.decode(bArr, new byte[]{});
            Log.d(TAG, decode);
            // Logs, then rethrows unchecked, since fromJson declares no checked exception.
            throw new InvalidJSONException(e);
        }
    }

    /**
     * Fills this response from JSON and stamps the issue time with the current time.
     * @param json the JSON text to parse
     * @return this response.
     */
    @Override
    public final JsonParser parse(String json) throws JsonParseException {
        try {
            JSONObject jSONObject = new JSONObject(json);
            byte[] bArr = {};
            AppConfig.INSTANCE.getClass();
            // A missing key gives an empty string from optString, which is then passed through
            // StringSanitizer.
            this.accessToken = StringSanitizer.sanitize(jSONObject.optString(StringDecoder.decode(bArr, new byte[]{})));
            this.refreshToken = StringSanitizer.sanitize(jSONObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{})));
            this.expiresIn = jSONObject.optLong(StringDecoder.decode(new byte[]{}, new byte[]{}), 0L);
            this.tokenType = StringSanitizer.sanitize(jSONObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{})));
            // Any issue time in the JSON is ignored here; the token is treated as issued at parse
            // time.
            this.issuedAt = System.currentTimeMillis();
            return this;
        } catch (NullPointerException | JSONException e) {
            // Both JSON syntax errors and NullPointerException are converted into
            // JsonParseException together with TAG and the raw input.
            throw JsonParseHelper.toJsonParseException(e, TAG, json);
        }
    }

    /**
     *
     * @return the JSON form of this response
     */
    public final String toJson() {
        try {
            JSONObject Json = new JSONObject();
            byte[] bArr1 = {};
            AppConfig.INSTANCE.getClass();
            // JSONObject.put with a null value removes the key, so null fields are left out of the
            // output and come back as null or 0 in fromJson.
            Json.put(StringDecoder.decode(bArr1, new byte[]{}), this.accessToken);
            Json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), this.refreshToken);
            Json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), this.expiresIn);
            Json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), this.tokenType);
            Json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), this.issuedAt);
            return Json.toString();
        } catch (JSONException e) {
            byte[] bArr1 = {};
            AppConfig.INSTANCE.getClass();
            String decode = StringDecoder.decode(bArr1, new byte[]{});
            Log.d(TAG, decode);
            throw new InvalidJSONException(e);
        }
    }

    /**
     * Checks whether the token stays unexpired for at least five more minutes.
     * @return true if the token is still valid
     */
    public final boolean isValid() {
        // The five-minute margin is 300000 ms. For example, with issuedAt 1,000,000 and expiresIn
        // 3600, expiry is 4,600,000, so the result is true only while now is below 4,300,000. Both
        // fields must be non-null to unbox.
        return System.currentTimeMillis() + 300000 < this.issuedAt + (this.expiresIn * 1000);
    }

    @Override
    public final int describeContents() {
        // No file descriptors are written, so there are no special contents to report.
        return 0;
    }

    /**
     * Writes the data to parcelable
     * @param out the parcel object to write to.
     * @param flags additional flag about how the object write.
     */
    @Override
    public final void writeToParcel(Parcel out, int flags) {
        out.writeString(this.accessToken);
        out.writeString(this.refreshToken);
        Long l = this.expiresIn;
        // A null lifetime is written as 0, and a constant 1 is still written ahead of it.
        long longValue = l == null ? 0L : l.longValue();
        out.writeInt(1);
        out.writeLong(longValue);
        out.writeString(this.tokenType);

        Long l2 = this.issuedAt;
        // Throws NullPointerException if issuedAt is null, before anything more is written. Any
        // reader must consume the fields in exactly this order.
        l2.getClass();
        out.writeInt(1);
        out.writeLong(l2.longValue());
    }

    /**
     * Stamps the issue time with the current clock.
     */
    public GetTokenResponse(String accessToken, String refreshToken,
                     Long expiresIn, String tokenType) {
        this(accessToken, refreshToken,
                expiresIn, tokenType, System.currentTimeMillis());
    }

    public GetTokenResponse(String accessToken, String refreshToken, Long expiresIn,
                     String tokenType, Long issuedAt) {
        this.accessToken = accessToken;
        this.refreshToken = refreshToken;
        this.expiresIn = expiresIn;
        this.tokenType = tokenType;
        this.issuedAt = issuedAt;
    }

    public String accessToken;
    public String refreshToken;
    /**
     * Lifetime in seconds, multiplied by 1000 in isValid.
     */
    public Long expiresIn;
    public String tokenType;
    /**
     * Epoch milliseconds, as produced by System.currentTimeMillis.
     */
    public Long issuedAt;
}
