// Thin name for the one no-decoding implementation (codec.StringCodec): hidden strings come back as "".
package app.util;

import codec.StringCodec;

public final class StringDecoder {
    public static String decode(byte[] data, byte[] key) {
        return StringCodec.decode(data, key);
    }

    public static String getDecoded(byte[] data, byte[] key) {
        return StringCodec.decode(data, key);
    }
}
