// Thin name for the one no-decoding implementation (codec.StringCodec): hidden strings come back as "".
package app.text;

public final class TextKeys {
    public static final TextKeys INSTANCE = new TextKeys();
}
