package app.text;

/** Small string helpers. */
public final class Texts {
    private Texts() {
    }

    /** {@code prefix} followed by {@code value}. */
    public static String concat(int value, String prefix) {
        return prefix + value;
    }
}
