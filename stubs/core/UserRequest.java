// Stand-in for Firebase Auth's internal user-call request (relocated to core): the user it is about and where its answer goes.
package core;

import com.android.auth.AppUser;

public abstract class UserRequest {
    public interface SuccessCallback { void onSuccess(AppUser user); }
    public interface FailureCallback { void onFailure(Exception e); }

    public AppUser user;
    public SuccessCallback successCallback;
    public FailureCallback failureCallback;

    public void setUser(AppUser user) { this.user = user; }
    public void setSuccessCallback(SuccessCallback callback) { successCallback = callback; }
    public void setFailureCallback(FailureCallback callback) { failureCallback = callback; }
}
