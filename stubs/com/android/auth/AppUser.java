// Stand-in for Firebase Auth's FirebaseUser (relocated to com.android.auth): the abstract signed-in user.
package com.android.auth;

import android.net.Uri;
import android.os.Parcelable;

import com.android.auth.impl.responses.GetTokenResponse;

import java.util.List;

public abstract class AppUser implements Parcelable {
    public abstract String getUid();
    public abstract String getProviderId();
    /** The display name (DefaultAppUser keeps it under this name). */
    public abstract String getTenantDomain();
    public abstract String getEmail();
    public abstract String getPhoneNumber();
    public abstract Uri getPhotoUrl();
    public abstract String getAccessToken();
    public abstract String getRefreshToken();
    public abstract boolean isNewUser();
    public abstract AppUser clearNewUserFlag();
    public abstract AppUser setUserInfos(List userInfos);
    public abstract List getUserInfos();
    public abstract List getProviderIds();
    public abstract List getUserClaims();
    public abstract void setUserClaims(List claims);
    public abstract void setMultiFactorInfo(List infos);
    public abstract Object getUserFactorCollector();
    public abstract GetTokenResponse getTokenResponse();
    public abstract void setTokenResponse(GetTokenResponse response);

    // The names the app's screens read.
    public final String getName() { return getTenantDomain(); }
    /**
     * These forward to the abstract getters; FirebaseUser itself offers only getPhotoUrl,
     * getPhoneNumber and getUid, not these names.
     */
    public final Uri getAvatarUri() { return getPhotoUrl(); }
    public final String getPhone() { return getPhoneNumber(); }
    public final String getUserId() { return getUid(); }
}
