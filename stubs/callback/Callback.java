// Stand-in for the task completion source Play Core's service callbacks complete (relocated): the gms
// TaskCompletionSource, with its trySetResult under the relocated name.
package callback;

import com.google.android.gms.tasks.TaskCompletionSource;

public class Callback extends TaskCompletionSource<Object> {
    public boolean WWWWͶWWWWᆑͶ(Object result) {
        return trySetResult(result);
    }
}
