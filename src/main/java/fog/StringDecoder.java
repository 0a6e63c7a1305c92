// Thin name for the one no-decoding implementation (codec.StringCodec): hidden strings come back as "".
package fog;

import codec.StringCodec;

public final class StringDecoder {
    public static final StringDecoder INSTANCE = new StringDecoder();

    public static String decode(byte[] data, byte[] key) {
        return StringCodec.decode(data, key);
    }
}
