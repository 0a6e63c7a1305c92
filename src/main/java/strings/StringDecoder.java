// Thin name for the one no-decoding implementation (codec.StringCodec): hidden strings come back as "".
package strings;

import codec.StringCodec;

/**
 * All four static methods forward to codec.StringCodec.decode, so each gives the same result.
 */
public final class StringDecoder {
    public static final StringDecoder INSTANCE = new StringDecoder();
    /**
     * Refers to the same object as INSTANCE and must stay below it, since static fields initialize
     * in text order.
     */
    public static final StringDecoder decoder = INSTANCE;

    public static String decode(byte[] data, byte[] key) {
        return StringCodec.decode(data, key);
    }

    public static String dc(byte[] data, byte[] key) {
        return StringCodec.decode(data, key);
    }

    public static String fromBytes(byte[] data, byte[] key) {
        return StringCodec.decode(data, key);
    }

    public static String getString(byte[] data, byte[] key) {
        return StringCodec.decode(data, key);
    }
}
