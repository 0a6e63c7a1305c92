// Stand-in for the auth API client (play-services-base GoogleApi, relocated to tasks): runs a call on its executor.
package tasks;

import com.android.auth.AppUser;
import com.android.ui.auth.AuthManager;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public class AuthService {
    private final Executor executor;

    public AuthService(Executor executor) { this.executor = executor; }

    /** Runs [call], which names the auth manager it works for, and yields that session's signed-in user (null when none). */
    public Task<AppUser> enqueue(AuthRequestType type, Callable<?> call) {
        return Tasks.call(executor, () -> {
            Object target = call.call();
            return target instanceof AuthManager ? (AppUser) ((AuthManager) target).sessionState.WWWWآWWWWȫآ : null;
        });
    }
}
