// Thin name for the one no-decoding implementation (codec.StringCodec): hidden strings come back as "".
package x5;

import codec.StringCodec;

public final class EncodedStrings {
    public static String decode(byte[] data, byte[] key) {
        return StringCodec.decode(data, key);
    }
}
