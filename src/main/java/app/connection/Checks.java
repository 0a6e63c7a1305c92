/*
 * Forwards each check to app.consent.Checks, so failures throw the same exception types with the
 * same messages.
 */
package app.connection;

/** The same checks as {@link app.consent.Checks}, under the names callers here use. */
public final class Checks {
    private Checks() {}

    public static <T> T checkNotNull(T value) { return app.consent.Checks.checkNotNull(value); }

    /**
     * Same as checkNotNull: throws NullPointerException("null reference") on null, else returns
     * the value.
     */
    public static <T> T notNull(T value) { return app.consent.Checks.checkNotNull(value); }

    public static String checkNotEmpty(String value) { return app.consent.Checks.checkNotEmpty(value); }

    /**
     * Throws IllegalArgumentException for null or "", so validate("a") returns "a".
     */
    public static String validate(String value) { return app.consent.Checks.checkNotEmpty(value); }

    public static void checkArgument(boolean condition, Object message) { app.consent.Checks.checkArgument(condition, message); }

    public static void checkState(boolean condition, Object message) { app.consent.Checks.checkState(condition, message); }
}
