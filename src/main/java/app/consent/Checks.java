package app.consent;

import android.text.TextUtils;

/** Argument and state checks (the Play services Preconditions); each throws on failure and returns what it checked. */
public final class Checks {
    private Checks() {}

    public static <T> T checkNotNull(T value) {
        if (value == null) throw new NullPointerException("null reference");
        return value;
    }

    public static <T> T checkNotNull(T value, Object message) {
        if (value == null) throw new NullPointerException(String.valueOf(message));
        return value;
    }

    public static String checkNotEmpty(String value) {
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

    public static void check(boolean condition, Object message) { checkState(condition, message); }

    public static String check(String value, Object message) { return checkNotEmpty(value, message); }

    public static <T> T check(T value) { return checkNotNull(value); }

    public static String checkEquals(String value, Object message) { return checkNotEmpty(value, message); }

    public static String requireNonEmpty(String value) { return checkNotEmpty(value); }

    public static <T> T requireNonNull(T value) { return checkNotNull(value); }
}
