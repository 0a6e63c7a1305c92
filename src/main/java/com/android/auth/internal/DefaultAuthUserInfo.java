/*
 * Holds one user's profile fields and converts them three ways: the eight-argument constructor
 * also derives photoUri from photoUrl, fromJson and toJson round-trip through a JSON object, and
 * writeToParcel writes the fields for the reader behind CREATOR. Both serialized forms carry the
 * same eight stored fields. photoUri is transient and is never written, so in this class only the
 * eight-argument constructor sets it.
 */
package com.android.auth.internal;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Log;

import f2.ChatEvent;

import auth.internal.util.FieldTypes;

import org.json.JSONException;
import org.json.JSONObject;

import x5.StringDecoder;

public final class DefaultAuthUserInfo implements ChatEvent, Parcelable {
    public String uid;
    public String displayName; 
    public String email;
    public String phoneNumber;
    public String photoUrl;
    /**
     * Left null when photoUrl is null or empty. Because it is transient, neither serialized form
     * carries it.
     */
    public transient Uri photoUri; 
    public String providerId;
    public String rawUserInfo;
    public boolean isNewUser;

    /**
     * The parameter order differs from both the field order and the Parcel order, so callers must
     * match arguments by position.
     */
    public DefaultAuthUserInfo(
            String uid,
            String providerId,
            String displayName,
            String email,
            String phoneNumber,
            String photoUrl,
            boolean isNewUser,
            String rawUserInfo) {
        this.uid = uid;
        this.providerId = providerId;
        this.displayName = displayName;
        this.email = email;
        this.phoneNumber = phoneNumber;
        this.photoUrl = photoUrl;
        if (!TextUtils.isEmpty(this.photoUrl)) {
            this.photoUri = Uri.parse(this.photoUrl);
        }
        this.isNewUser = isNewUser;
        this.rawUserInfo = rawUserInfo;
    }

    /** Parses a user info from its JSON form; malformed input throws {@link InvalidJSONException}. */
    public static DefaultAuthUserInfo fromJson(String json) {
        try {
            // Malformed text throws JSONException here. Absent keys do not fail: optString yields
            // an empty string and optBoolean yields false. A field that toJson omitted for being
            // null therefore comes back empty, not null.
            JSONObject jsonObject = new JSONObject(json);
            return new DefaultAuthUserInfo(
                    jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{})),
                    jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{})),
                    jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{})),
                    jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{})),
                    jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{})),
                    jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{})),
                    jsonObject.optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{})),
                    jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}))
            );
        } catch (JSONException e) {
            Log.d(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Logs the error, then rethrows it wrapped as the cause, so callers get
            // InvalidJSONException instead of the checked exception.
            throw new InvalidJSONException(e);
        }
    }

    @Override
    public String getProviderId() {
        return providerId;
    }

    public String toJson() {
        try {
            JSONObject jsonObject = new JSONObject();
            // putOpt skips null values. For example, a user with no phone number produces an
            // object without that key.
            jsonObject.putOpt(StringDecoder.decode(new byte[]{}, new byte[]{}), uid);
            jsonObject.putOpt(StringDecoder.decode(new byte[]{}, new byte[]{}), providerId);
            jsonObject.putOpt(StringDecoder.decode(new byte[]{}, new byte[]{}), phoneNumber);
            jsonObject.putOpt(StringDecoder.decode(new byte[]{}, new byte[]{}), photoUrl);
            jsonObject.putOpt(StringDecoder.decode(new byte[]{}, new byte[]{}), displayName);
            jsonObject.putOpt(StringDecoder.decode(new byte[]{}, new byte[]{}), email);
            jsonObject.putOpt(StringDecoder.decode(new byte[]{}, new byte[]{}), isNewUser);
            jsonObject.putOpt(StringDecoder.decode(new byte[]{}, new byte[]{}), rawUserInfo);
            return jsonObject.toString();
        } catch (JSONException e) {
            Log.d(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            throw new InvalidJSONException(e);
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The fields go out in a fixed order that differs from the constructor's. The reader
        // behind CREATOR must consume them in exactly this order.
        dest.writeString(uid);
        dest.writeString(providerId);
        dest.writeString(phoneNumber);
        dest.writeString(photoUrl);
        dest.writeString(displayName);
        dest.writeString(email);
        // The boolean is sent as an int: 1 for true, 0 for false.
        dest.writeInt(isNewUser ? 1 : 0);
        dest.writeString(rawUserInfo);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Leaves every field null or false, including photoUri.
     */
    public DefaultAuthUserInfo() {}

    public static final Creator<DefaultAuthUserInfo> CREATOR =
            FieldTypes.USER_INFO_CREATOR;
}
