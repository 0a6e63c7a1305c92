/*
 * Checks arguments and state, throwing NullPointerException, IllegalArgumentException or
 * IllegalStateException on failure and otherwise returning the checked value. The overloads
 * without a message throw a fixed message or none. The alias methods below forward to these
 * checks. The reporting methods further down only write to the Android log and never throw.
 */
package app.consent;

import android.text.TextUtils;
import android.util.Log;

/** Argument and state checks (the Play services Preconditions); each throws on failure and returns what it checked. */
public final class Checks {
    private Checks() {}

    public static <T> T checkNotNull(T value) {
        if (value == null) throw new NullPointerException("null reference");
        return value;
    }

    public static <T> T checkNotNull(T value, Object message) {
        // String.valueOf turns a null message into the text "null" rather than failing.
        if (value == null) throw new NullPointerException(String.valueOf(message));
        return value;
    }

    public static String checkNotEmpty(String value) {
        // TextUtils.isEmpty is true for null and for "", but " " passes and is returned.
        if (TextUtils.isEmpty(value)) throw new IllegalArgumentException("Given String is empty or null");
        return value;
    }

    public static String checkNotEmpty(String value, Object message) {
        if (TextUtils.isEmpty(value)) throw new IllegalArgumentException(String.valueOf(message));
        return value;
    }

    public static void checkArgument(boolean condition) {
        if (!condition) throw new IllegalArgumentException();
    }

    public static void checkArgument(boolean condition, Object message) {
        if (!condition) throw new IllegalArgumentException(String.valueOf(message));
    }

    public static void checkState(boolean condition) {
        if (!condition) throw new IllegalStateException();
    }

    public static void checkState(boolean condition, Object message) {
        if (!condition) throw new IllegalStateException(String.valueOf(message));
    }

    /**
     * A state check: a false condition throws IllegalStateException, not IllegalArgumentException.
     */
    public static void check(boolean condition, Object message) { checkState(condition, message); }

    /**
     * Same as checkNotEmpty with a message, e.g. check("", "id") throws
     * IllegalArgumentException("id").
     */
    public static String check(String value, Object message) { return checkNotEmpty(value, message); }

    public static <T> T check(T value) { return checkNotNull(value); }

    public static String checkEquals(String value, Object message) { return checkNotEmpty(value, message); }

    public static String requireNonEmpty(String value) { return checkNotEmpty(value); }

    public static <T> T requireNonNull(T value) { return checkNotNull(value); }

    // Reports of events and failures (the app's analytics/crash reporting): logged here.
    private static final String TAG = "Checks";

    /**
     * Logs at info level under the tag "Checks", e.g. report("open") logs "event open".
     */
    public static void report(String event) { Log.i(TAG, "event " + event); }

    public static void record(String source) { Log.i(TAG, "source " + source); }

    /**
     * The new Throwable is not thrown; it puts the calling stack trace into the warning log.
     */
    public static void recordFailure() { Log.w(TAG, "failure", new Throwable()); }

    /**
     * Logs code and message at warn level, e.g. (3, "x") gives "billing error 3: x".
     */
    public static void reportError(int code, String message) { Log.w(TAG, "billing error " + code + ": " + message); }

    public static void reportPurchasesError(int code, String message) { Log.w(TAG, "purchases error " + code + ": " + message); }

    public static void logResult(String event, String packageName, String name, String result) {
        Log.i(TAG, event + " " + packageName + " (" + name + "): " + result);
    }

    /**
     * Logs "<fileName>: <message>" at warn level.
     */
    public static void writeFile(String fileName, String message) { Log.w(TAG, fileName + ": " + message); }
}
