// Thin name for the one no-decoding implementation (codec.StringCodec): hidden strings come back as "".
package common;

public final class StringDecoder {
    public static final StringDecoder INSTANCE = new StringDecoder();
}
