// Thin name for the one no-decoding implementation (codec.StringCodec): hidden strings come back as "".
package config;

import codec.StringCodec;

public final class AppConfig {
    public static final StringCodec instance = StringCodec.INSTANCE;

    public static String decodeText(byte[] data, byte[] key) {
        return StringCodec.decode(data, key);
    }

    public static String decodeString(byte[] data, byte[] key) {
        return StringCodec.decode(data, key);
    }
}
