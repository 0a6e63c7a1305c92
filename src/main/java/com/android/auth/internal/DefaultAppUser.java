/*
 * Holds a signed-in account's profile entries, token response, metadata, credential, claims and
 * second factors, and exposes them through the AppUser getters. setUserInfos is the entry point
 * for profile data. It splits the list into one primary entry, which backs the uid, email, phone
 * and photo getters, and the ids of the remaining entries. isNewUser derives a flag from the entry
 * count and the sign-in provider claim in the access token, and caches it in cachedIsNewUser.
 * writeToParcel flattens every field in a fixed order for the shared CREATOR to rebuild.
 */
package com.android.auth.internal;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.datastore.preferences.protobuf.WWWou53bWWWou377u53b_2;

import app.consent.Checks;

import com.android.auth.AppUser;
import com.android.auth.DefaultOAuthCredential;
import com.android.auth.MultiFactorInfo;
import com.android.auth.PhoneMultiFactorInfo;
import com.android.auth.TotpMultiFactorInfo;
import com.android.auth.impl.responses.GetTokenResponse;

import core.AppConfig;
import core.ChatEvent;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import auth.internal.util.UserFactorCollector;
import auth.internal.util.UserMetadataParser;
import auth.internal.util.ParcelCreators;

import app.parcel.ParcelUtils;

import CommandLabels.StringDecoder;

/**
 * Default representation of a user's account data.
 */
public class DefaultAppUser extends AppUser {
    public static final Parcelable.Creator<DefaultAppUser> CREATOR;

    public boolean anonymous;

    public String label;
    /**
     * Every entry passed to setUserInfos, the primary one included, in input order.
     */
    public List userInfos;

    /**
     * Ids of the non-primary entries only; the primary entry's id is never added here.
     */
    public List providerIds;

    /**
     * The entry chosen by setUserInfos; most getters dereference it, so they throw
     * NullPointerException while it is null.
     */
    public DefaultAuthUserInfo primaryInfo;
    public DefaultAppUserMetadata metadata;
    public GetTokenResponse tokenResponse;
    public DefaultOAuthCredential oAuthCredential;

    public String tenantDomain;
    public List userClaims;

    // Computed lazily by isNewUser().
    public Boolean cachedIsNewUser;
    /**
     * Null when setMultiFactorInfo got a null or empty list; otherwise phone and TOTP factors kept
     * in separate lists.
     */
    public MultiFactorInfoList multiFactorInfoList;
    /** The passkeys enrolled on the account (AppUserStore restores them). */
    public List passkeyInfos;

    /**
     * A null list fails the not-null check in setUserInfos, and an empty list fails when the
     * primary falls back to the first entry.
     */
    public DefaultAppUser(List userInfoList) {
        label = StringDecoder.decode(new byte[]{},
                new byte[]{});
        tenantDomain = StringDecoder.decode(new byte[]{-105},
                new byte[]{});
        setUserInfos(userInfoList);
    }

    /**
     * Leaves every field at its default, so getters that read primaryInfo or tokenResponse throw
     * until those are assigned.
     */
    public DefaultAppUser() {}

    @Override
    public final String getProviderId() {
        return primaryInfo.providerId;
    }

    @Override
    public final String getTenantDomain() {
        return tenantDomain;
    }

    @Override
    public final String getAccessToken() {
        // Requires setTokenResponse to have run first; a null tokenResponse throws
        // NullPointerException.
        return tokenResponse.accessToken;
    }

    @Override
    public final String getRefreshToken() {
        return tokenResponse.refreshToken;
    }

    @Override
    public final String getEmail() {
        return primaryInfo.email;
    }

    @Override
    public final String getPhoneNumber() {
        return primaryInfo.phoneNumber;
    }

    @Override
    public final Uri getPhotoUrl() {
        String photoUrlString = primaryInfo.photoUrl;

        // The parsed Uri is cached on primaryInfo and built only when none exists, so a later
        // change to photoUrl is not picked up; an empty or null string returns whatever photoUri
        // already holds.
        if (!TextUtils.isEmpty(photoUrlString) && primaryInfo.photoUri == null) {
            primaryInfo.photoUri = Uri.parse(photoUrlString);
        }

        return primaryInfo.photoUri;
    }

    @Override
    public final boolean isNewUser() {
        // A cached false is final, so only a null or true value is recomputed; clearNewUserFlag
        // pins the flag to false.
        if (cachedIsNewUser == null || cachedIsNewUser == true) {
            // The sign-in provider is read from the claims of the token.
            String id;
            if (getTokenResponse() != null) {
                Map rawClaims =
                        (Map) UserMetadataParser.parse(getTokenResponse().accessToken)
                                .claims.get("android-auth");
                id = rawClaims != null
                        ? ((String) rawClaims.get("sign_in_provider")) :
                        null;
            } else {
                // Without a token response the provider id is the empty string rather than null,
                // so the result rests on the check below instead of the null short-cut.
                id = "";
            }

            // Example: two entries give size 2, so the flag is false whatever the provider; with
            // one entry it is true when the claim is absent (null) or when the check on the id
            // returns false.
            cachedIsNewUser = userInfos.size() <= 1 && (id == null
                    || !WWWou53bWWWou377u53b_2.oેᄈે(AppConfig.INSTANCE, new byte[]{},
                            new byte[]{}, id));
        }

        return cachedIsNewUser;
    }

    @Override
    public final DefaultAppUser clearNewUserFlag() {
        cachedIsNewUser = false;
        return this;
    }

    @Override
    public final synchronized DefaultAppUser setUserInfos(List userInfoList) {
        Checks.checkNotNull(userInfoList);
        this.userInfos = new ArrayList(userInfoList.size());
        this.providerIds = new ArrayList(userInfoList.size());
        for (int i = 0; i < userInfoList.size(); i++) {
            // Each element is cast to both ChatEvent and DefaultAuthUserInfo, so it must be both
            // types; when several ids match, the last one becomes primary.
            if (((ChatEvent) userInfoList.get(i)).getId().equals(
                    StringDecoder.decode(new byte[]{},
                            new byte[]{}))) {
                this.primaryInfo = (DefaultAuthUserInfo) userInfoList.get(i);
            } else {
                this.providerIds.add(
                        ((ChatEvent) userInfoList.get(i)).getId());
            }
            this.userInfos.add((DefaultAuthUserInfo) userInfoList.get(i));
        }

        // With no match, and no primary kept from an earlier call, the first entry is primary; an
        // empty list makes get(0) throw IndexOutOfBoundsException.
        if (this.primaryInfo == null) {
            this.primaryInfo = (DefaultAuthUserInfo) this.userInfos.get(0);
        }

        return this;
    }

    @Override
    public final List getUserInfos() {
        return userInfos;
    }

    @Override
    public final List getProviderIds() {
        return providerIds;
    }

    @Override
    public final String getUid() {
        return primaryInfo.uid;
    }

    @Override
    public final GetTokenResponse getTokenResponse() {
        return tokenResponse;
    }

    @Override
    public final void setTokenResponse(GetTokenResponse response) {
        Checks.checkNotNull(response);
        tokenResponse = response;
    }

    @Override
    public final List getUserClaims() {
        return userClaims;
    }

    @Override
    public final void setUserClaims(List claims) {
        // Null is replaced by an empty list, so after this setter runs getUserClaims never returns
        // null.
        if (claims == null) {
            claims = new ArrayList();
        }
        this.userClaims = claims;
    }

    @Override
    public final void setMultiFactorInfo(List infoList) {
        MultiFactorInfoList newMultiFactorInfoList;
        // Null or empty input clears the factors to null. Factor types other than phone and TOTP
        // are dropped, so a list holding only such types still yields an object with two empty
        // lists.
        if (infoList != null && !infoList.isEmpty()) {

            List phoneNums = new ArrayList();
            List totpList = new ArrayList();
            Iterator multiFactorInfo = infoList.iterator();

            while (multiFactorInfo.hasNext()) {
                MultiFactorInfo info = (MultiFactorInfo) multiFactorInfo.next();
                if (info instanceof PhoneMultiFactorInfo) {
                    phoneNums.add((PhoneMultiFactorInfo) info);
                } else if (info instanceof TotpMultiFactorInfo) {
                    totpList.add((TotpMultiFactorInfo) info);
                }
            }

            newMultiFactorInfoList = new MultiFactorInfoList(phoneNums, totpList);
        } else {
            newMultiFactorInfoList = null;
        }

        this.multiFactorInfoList = newMultiFactorInfoList;
    }

    @Override
    public final UserFactorCollector getUserFactorCollector() {
        return new UserFactorCollector(this);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Parcel values are read back sequentially, so the CREATOR depends on exactly this order;
        // adding or moving a field here means changing the reader too.
        ParcelCreators.TOKEN_RESPONSE.write(tokenResponse, parcel, flags);
        ParcelCreators.PRIMARY_INFO.write(primaryInfo, parcel, flags);
        parcel.writeString(label);
        ParcelUtils.writeList(userInfos, parcel, flags, ParcelCreators.USER_INFOS);
        ParcelUtils.writeList(providerIds, parcel, flags, ParcelCreators.PROVIDER_IDS);
        parcel.writeString(tenantDomain);
        // Calling isNewUser here can compute and cache the flag as a side effect of parceling.
        int newUser = isNewUser() ? 1 : 0;
        parcel.writeInt(1);
        parcel.writeInt(newUser);
        ParcelCreators.METADATA.write(metadata, parcel, flags);
        parcel.writeInt(anonymous ? 1 : 0);
        ParcelCreators.CREDENTIAL.write(oAuthCredential, parcel, flags);
        ParcelCreators.MULTI_FACTOR_INFO.write(multiFactorInfoList, parcel, flags);
        ParcelUtils.writeList(userClaims, parcel, flags, ParcelCreators.USER_CLAIMS);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    static {
        // The decoded values are not used.
        byte[] encoded =
                new byte[]{-26};
        StringDecoder.decode(encoded,
                new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        CREATOR = ParcelCreators.TYPE_PARCEL;
    }

}
