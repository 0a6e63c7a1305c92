// Thin name for the one no-decoding implementation (codec.StringCodec): hidden strings come back as "".
package fog;

import codec.StringCodec;

public final class FogCipher {
    public static String decrypt(byte[] data, byte[] key) {
        return StringCodec.decode(data, key);
    }
}
