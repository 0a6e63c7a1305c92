// Stand-in for Firebase's main-thread executor (UiExecutor) under the relocated name executors.ExecutorHolder.
package executors;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class ExecutorHolder {
    private ExecutorHolder() {}

    public static final Executor executor = command -> new Handler(Looper.getMainLooper()).post(command);
}
