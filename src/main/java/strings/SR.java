// Thin name for the one no-decoding implementation (codec.StringCodec): hidden strings come back as "".
package strings;

import codec.StringCodec;

public final class SR {
    public static String toString(byte[] data, byte[] key) {
        return StringCodec.decode(data, key);
    }
}
