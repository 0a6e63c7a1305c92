package textutil;

public final class TextBuilder {
    private TextBuilder() {
    }

    public static StringBuilder of(String text) {
        return new StringBuilder(text);
    }
}
