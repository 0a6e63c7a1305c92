// Thin name for the one no-decoding implementation (codec.StringCodec): hidden strings come back as "".
package app.licenses;

public final class StringObfuscator {
    public static final StringObfuscator INSTANCE = new StringObfuscator();
}
