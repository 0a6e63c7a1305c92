// Stand-in for Firebase Auth's reload callback (relocated to authflow): keeps the reloaded user, signs out when the account is gone.
package authflow;

import com.android.auth.AppAuthException;
import com.android.auth.AppUser;
import com.google.android.gms.internal.ads.s6_2;

import java.util.Arrays;
import java.util.List;

import core.UserRequest;

public class UserReloadCallback implements UserRequest.SuccessCallback, UserRequest.FailureCallback {
    private static final List<String> USER_GONE = Arrays.asList(
            "ERROR_USER_NOT_FOUND", "ERROR_USER_DISABLED", "ERROR_USER_TOKEN_EXPIRED", "ERROR_INVALID_USER_TOKEN");
    private final s6_2 auth;
    private final AppUser user;

    public UserReloadCallback(s6_2 auth, AppUser user) {
        this.auth = auth;
        this.user = user;
    }

    @Override
    public void onSuccess(AppUser reloaded) {
        if (auth.WWWWآWWWWȫآ == user) auth.WWWWآWWWWȫآ = reloaded;
    }

    @Override
    public void onFailure(Exception e) {
        if (e instanceof AppAuthException && USER_GONE.contains(((AppAuthException) e).errorCode) && auth.WWWWآWWWWȫآ == user) {
            auth.WWWW̏WWWWβ̏();
        }
    }
}
