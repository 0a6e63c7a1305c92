// Stand-in for Firebase Auth's backend API client (relocated to core): the Identity Toolkit backend is not reachable here,
// so every call fails with a network error.
package core;

import com.android.auth.AppNetworkException;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class AuthApiClient implements AuthApi {
    @Override
    public Task<?> execute(UserRequest request) {
        AppNetworkException e = new AppNetworkException("ERROR_NETWORK_REQUEST_FAILED", "auth backend not reachable");
        if (request.failureCallback != null) request.failureCallback.onFailure(e);
        return Tasks.forException(e);
    }
}
