/*
 * Immutable pair of account timestamps, creation and last sign-in, that converts to and from JSON
 * and writes itself to a Parcel; fromJson and toJson must use the same two keys for a round trip
 * to work.
 */
package com.android.auth.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.auth.AppUserMetadata;

import auth.internal.util.FieldTypes;

import org.json.JSONException;
import org.json.JSONObject;

import CommandLabels.StringDecoder;

public final class DefaultAppUserMetadata
        implements AppUserMetadata {
    public final long creationTimestamp;
    public final long lastSignInTimestamp;

    public DefaultAppUserMetadata(long creationTimestamp, long lastSignInTimestamp) {
        this.creationTimestamp = creationTimestamp;
        this.lastSignInTimestamp = lastSignInTimestamp;
    }

    public static DefaultAppUserMetadata fromJson(JSONObject metadataJson) {
        // A null object, or one missing either key or holding a non-numeric value, yields null
        // because the JSONException is swallowed.
        if (metadataJson != null) {
            try {
                return new DefaultAppUserMetadata(metadataJson.
                        getLong(StringDecoder.decode(new byte[]{},
                                new byte[]{})),
                        metadataJson.
                                getLong(StringDecoder.decode(new byte[]{},
                                        new byte[]{})));
            } catch (JSONException e) {
            }
        }
        return null;
    }

    public final JSONObject toJson() {
        JSONObject jsonObject = new JSONObject();
        // A JSONException is swallowed, so the returned object may lack a value rather than the
        // call failing.
        try {
            jsonObject.put(StringDecoder.decode(new byte[]{},
                    new byte[]{}),
                    creationTimestamp);
            jsonObject.put(StringDecoder.decode(new byte[]{},
                    new byte[]{}),
                    lastSignInTimestamp);
        } catch (JSONException e) {
        }
        return jsonObject;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // Creation then last sign-in; metadataCreator must read the two longs in this same order.
        dest.writeLong(creationTimestamp);
        dest.writeLong(lastSignInTimestamp);
    }

    public static final Parcelable.Creator<DefaultAppUserMetadata> CREATOR = FieldTypes.metadataCreator;
}
