// Thin name for the one no-decoding implementation (codec.StringCodec): hidden strings come back as "".
package decoding;

import codec.StringCodec;

public final class StringCipher {
    public static String decode(byte[] data, byte[] key) {
        return StringCodec.decode(data, key);
    }
}
