package com.android.auth.internal;

import android.os.Parcel;
import android.os.Parcelable;

import app.consent.Checks;

import com.android.auth.AdditionalUserInfo;

import auth.internal.util.EmailValidator;
import auth.internal.util.FieldTypes;

/**
 * Additional information about a signed-in user.
 */
public final class DefaultAdditionalUserInfo implements AdditionalUserInfo {

    public DefaultAdditionalUserInfo(boolean isNewUser) {
        this.isNewUser = isNewUser;
        this.email = null;
        this.providerId = null;
    }

    public DefaultAdditionalUserInfo(String providerId, String email, boolean isNewUser) {
        Checks.checkNotNull(providerId);
        Checks.checkNotNull(email);
        this.providerId = providerId;
        this.email = email;
        EmailValidator.checkEmail(email);
        this.isNewUser = isNewUser;
    }

    /* describe the kind of special objects contained in the parcelable.
     * returns the set of special object types (zero)*/
    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * Flatten this object in to a Parcel.
     *
     * @param dest  The Parcel in which the object should be written.
     * @param flags Additional flags about how the object should be written. May be 0 or {@link #PARCELABLE_WRITE_RETURN_VALUE}
     */
    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeString(providerId);
        dest.writeString(email);
        dest.writeInt(isNewUser ? 1 : 0);
    }

    /**
     * Parcelable creator
     */
    public static final Parcelable.Creator<DefaultAdditionalUserInfo> CREATOR =
            FieldTypes.CREATOR;

    /**
     * The provider identifier.
     */
    public final String providerId;
    /**
     * The email for the authenticated user.
     */
    public final String email;
    /**
     * Whether or not the authenticated user is newly created.
     */
    public final boolean isNewUser;
}
