// Thin name for the one no-decoding implementation (codec.StringCodec): hidden strings come back as "".
package app.signin.bridge;

import codec.StringCodec;

public final class StringCipher {
    public static final StringCipher INSTANCE = new StringCipher();

    public static String decrypt(byte[] data, byte[] key) {
        return StringCodec.decode(data, key);
    }
}
