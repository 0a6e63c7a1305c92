// Thin name for the one no-decoding implementation (codec.StringCodec): hidden strings come back as "".
package decoding;

public final class DecoderHolder {
    public static final DecoderHolder INSTANCE = new DecoderHolder();
}
