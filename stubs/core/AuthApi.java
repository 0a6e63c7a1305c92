// Stand-in for Firebase Auth's internal backend API (relocated to core).
package core;

import com.google.android.gms.tasks.Task;

public interface AuthApi {
    Task<?> execute(UserRequest request);
}
