// Thin name for the one no-decoding implementation (codec.StringCodec): hidden strings come back as "".
package app.text;

public final class TextSupport {
    public static final TextSupport INSTANCE = new TextSupport();
}
