// Thin name for the one no-decoding implementation (codec.StringCodec): hidden strings come back as "".
package CommandLabels;

import codec.StringCodec;

public final class StringDecoder {
    public static String decode(byte[] data, byte[] key) {
        return StringCodec.decode(data, key);
    }

    public static String decrypt(byte[] data, byte[] key) {
        return StringCodec.decode(data, key);
    }
}
