// Thin name for the one no-decoding implementation (codec.StringCodec): hidden strings come back as "".
package codec;

public final class Codec {
    public static final Codec INSTANCE = new Codec();
}
