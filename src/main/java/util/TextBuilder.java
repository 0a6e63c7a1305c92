package util;

/** Starts a StringBuilder with a first part. */
public final class TextBuilder {
    private TextBuilder() {
    }

    public static StringBuilder builderOf(String first) {
        return new StringBuilder(first);
    }
}
