// Thin name for the one no-decoding implementation (codec.StringCodec): hidden strings come back as "".
package app.licenses;

public final class DecodeGuard {
    public static final DecodeGuard INSTANCE = new DecodeGuard();
}
