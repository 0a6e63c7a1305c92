package text;

/** Starts a StringBuilder with a first part: textutil.TextBuilder under the name AuthErrorMapper uses. */
public final class TextBuilder {
    private TextBuilder() {
    }

    public static StringBuilder start(String first) {
        return textutil.TextBuilder.of(first);
    }
}
