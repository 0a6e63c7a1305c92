package text;

/** new StringBuilder(s) under the name the compiled callers use. */
public final class StringBuilders {
    private StringBuilders() {
    }

    public static StringBuilder of(String s) {
        return new StringBuilder(s);
    }
}
