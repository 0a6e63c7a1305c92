/*
 * Bundles two lists, a session, a credential and a user into a value whose fields cannot be
 * reassigned. writeToParcel writes the parts in declaration order, each through its own writer
 * from SessionConstants, and CREATOR supplies the matching reader.
 */
package com.android.auth.internal;

import android.os.Parcel;
import android.os.Parcelable;

import app.consent.Checks;

import com.android.auth.DefaultOAuthCredential;
import com.android.auth.MultiFactorResolver;

import java.util.List;

import auth.internal.util.SessionConstants;

import app.parcel.ParcelUtils;

/**
 * {@link com.android.auth.MultiFactorResolver} internal implementation.
 */
public final class DefaultMultiFactorResolver extends MultiFactorResolver {

    public final List hints;
    public final DefaultMultiFactorSession session;
    public final DefaultOAuthCredential credential;
    public final DefaultAppUser user;
    public final List alternates;

    /**
     * Constructor for MultiFactorResolver; hints, session and alternates must not be null.
     */
    public DefaultMultiFactorResolver(
            List hints,
            DefaultMultiFactorSession session,
            DefaultOAuthCredential credential,
            DefaultAppUser user,
            List alternates) {
        // Only hints, session and alternates go through checkNotNull. credential and user are
        // stored unchecked and may be null, so code reading them must allow for null.
        this.hints = Checks.checkNotNull(hints);
        this.session = Checks.checkNotNull(session);
        this.credential = credential;
        this.user = user;
        this.alternates = Checks.checkNotNull(alternates);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The order is hints, session, credential, user, alternates. The reader behind CREATOR
        // must read them back in this same order.
        ParcelUtils.writeWith(hints, parcel, flags, SessionConstants.TAGGED_HOLDER_A);
        SessionConstants.SESSION_WRITER.writeList(
                this.session, parcel, flags);
        SessionConstants.CREDENTIAL_WRITER.writeList(
                this.credential, parcel, flags);
        SessionConstants.EMPTY_HOLDER_B.writeList(
                this.user, parcel, flags);
        ParcelUtils.writeWith(
                alternates, parcel, flags, SessionConstants.TAGGED_EMPTY_HOLDER);
    }

    public static final Parcelable.Creator<DefaultMultiFactorResolver> CREATOR =
            SessionConstants.INT_HOLDER;
}
