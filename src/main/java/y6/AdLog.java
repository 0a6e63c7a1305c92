/*
 * Sends the ads SDK's messages to Android's log under one tag, at info, warn and error levels.
 */
package y6;

import android.util.Log;

/** The ads SDK's log. */
public class AdLog {
    private static final String TAG = "Ads";

    /**
     * The constructor is protected so Logger2 can extend the class while other code cannot create
     * an instance.
     */
    protected AdLog() {
    }

    public static void info(String message) {
        Log.i(TAG, message);
    }

    public static void warn(String message, Throwable error) {
        Log.w(TAG, message, error);
    }

    public static void error(String message, Throwable error) {
        Log.e(TAG, message, error);
    }
}
