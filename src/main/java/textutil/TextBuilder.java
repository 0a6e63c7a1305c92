package textutil;

/** Starts a StringBuilder with a first part. */
public final class TextBuilder {
    private TextBuilder() {
    }

    public static StringBuilder of(String first) {
        return new StringBuilder(first);
    }
}
