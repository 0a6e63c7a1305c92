/*
 * Carries a session id, a token, two lists and a user, and writes them to a Parcel. The class
 * declares no constructor, so every field starts null and is filled by direct assignment.
 */
package com.android.auth.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.auth.MultiFactorSession;

import java.util.List;

import auth.internal.util.FieldTypes;

import app.parcel.ParcelUtils;

/**
 * {@link com.android.auth.MultiFactorSession} internal implementation.
 */
public final class DefaultMultiFactorSession extends MultiFactorSession {

    public String sessionId;
    public String sessionToken;
    public List hints;
    public List factors;
    public DefaultAppUser user;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(sessionId);
        dest.writeString(sessionToken);
        // factors are written before hints, the reverse of their declaration order. The reader
        // behind CREATOR must match this order.
        ParcelUtils.writeWith(factors, dest, flags, FieldTypes.mapDescriptor);
        ParcelUtils.writeWith(hints, dest, flags, FieldTypes.listDescriptor);
        // writeParcelable also handles a null user, so an unset user can still be written.
        dest.writeParcelable(user, flags);
    }

    public static final Parcelable.Creator<DefaultMultiFactorSession> CREATOR =
            FieldTypes.TYPE_LONG;
}
