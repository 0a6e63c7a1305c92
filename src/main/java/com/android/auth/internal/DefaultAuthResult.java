/*
 * Wraps a signed-in DefaultAppUser together with extra provider profile data and the user's OAuth
 * credential, all taken from the user at construction. The constructor picks the additional info
 * from the user's entries, and writeToParcel flattens the three parts for the CREATOR to rebuild.
 */
package com.android.auth.internal;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import app.consent.Checks;

import com.android.auth.AuthResult;
import com.android.auth.DefaultOAuthCredential;

import java.util.List;

import auth.internal.util.InfoHolders;

/**
 * Default representation of the authentication result of a user.
 */
public final class DefaultAuthResult
        implements AuthResult {
    public DefaultOAuthCredential oAuthCredential;
    public DefaultAdditionalUserInfo additionalUserInfo;
    public DefaultAppUser user;

    public DefaultAuthResult(DefaultAppUser user) {
        // A null user fails here before any of its entries are read.
        Checks.checkNotNull(user);
        this.user = user;

        List userInfoList = user.userInfos;

        // Each entry with non-empty raw profile data overwrites the previous pick, so the last
        // such entry wins; for entries [A with empty raw data, B with raw data] the result uses
        // B's provider id and data.
        for (int i = 0; i < userInfoList.size(); i++) {
            if (!TextUtils.isEmpty(((DefaultAuthUserInfo) (userInfoList.get(i))).rawUserInfo)) {
                this.additionalUserInfo = new DefaultAdditionalUserInfo(
                        ((DefaultAuthUserInfo) userInfoList.get(i)).providerId,
                        ((DefaultAuthUserInfo) userInfoList.get(i)).rawUserInfo,
                        user.anonymous);
            }
        }

        // When no entry has raw data, the additional info carries only the anonymous flag.
        if (this.additionalUserInfo == null) {
            this.additionalUserInfo = new DefaultAdditionalUserInfo(user.anonymous);
        }

        // copy over the user's backing credential, if it exists:
        oAuthCredential = user.oAuthCredential;
    }

    /**
     * Leaves all three fields null until they are assigned.
     */
    public DefaultAuthResult() {}

    @Override
    public final DefaultOAuthCredential getOAuthCredential() {
        return oAuthCredential;
    }

    @Override
    public final DefaultAppUser getUser() {
        return this.user;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final DefaultAdditionalUserInfo getAdditionalUserInfo() {
        return this.additionalUserInfo;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // The CREATOR reads these back in this order: user, additional info, credential.
        InfoHolders.USER_HOLDER.write(this.user, out, flags);
        InfoHolders.ADDITIONAL_USER_INFO_HOLDER.write(this.additionalUserInfo, out, flags);
        InfoHolders.OAUTH_CREDENTIAL_HOLDER.write(this.oAuthCredential, out,
                flags);
    }

    public static final Parcelable.Creator<DefaultAuthResult> CREATOR = InfoHolders.PASSKEY_HOLDER;

}
