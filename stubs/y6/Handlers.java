// Stand-in for a Mobile Ads internal: the SDK's handler on the main thread.
package y6;

import android.os.Handler;
import android.os.Looper;

public final class Handlers {
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    private Handlers() {
    }
}
