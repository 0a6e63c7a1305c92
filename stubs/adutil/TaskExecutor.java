// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads): the SDK's background executor.
package adutil;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class TaskExecutor {
    public static final Executor executor = Executors.newSingleThreadExecutor();

    private TaskExecutor() {
    }
}
