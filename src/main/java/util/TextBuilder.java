package util;

/** Starts a StringBuilder with a first part: textutil.TextBuilder under the name ValueResolver uses. */
public final class TextBuilder {
    private TextBuilder() {
    }

    public static StringBuilder builderOf(String first) {
        return textutil.TextBuilder.of(first);
    }
}
