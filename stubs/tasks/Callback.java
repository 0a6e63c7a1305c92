// Stand-in for Play services Tasks' TaskCompletionSource, relocated to tasks.Callback: service is the task it completes.
package tasks;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

public class Callback {
    public final Completion service = new Completion();

    public static final class Completion {
        private final TaskCompletionSource<Object> source = new TaskCompletionSource<>();

        public Task<Object> getTask() { return source.getTask(); }

        /** Completes the task with no result (a void call finished). */
        public void onCompleted() { source.trySetResult(null); }
    }
}
