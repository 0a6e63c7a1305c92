package nullsafety;

/** Null check under the name callers here use; see {@link app.consent.Checks}. */
public final class Preconditions {
    private Preconditions() {}

    public static <T> T checkNotNull(T value, Object message) { return app.consent.Checks.checkNotNull(value, message); }
}
