// Thin name for the one no-decoding implementation (codec.StringCodec): hidden strings come back as "".
package codec;

public final class ByteDecoder {
    public static String decode(byte[] data, byte[] key) {
        return StringCodec.decode(data, key);
    }
}
