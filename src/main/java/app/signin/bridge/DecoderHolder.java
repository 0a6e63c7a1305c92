/*
 * Holds one shared StringDecoder instance and a static decode that forwards to
 * StringDecoder.decode.
 */
package app.signin.bridge;

import strings.StringDecoder;

public final class DecoderHolder {
    public static final StringDecoder decoder = new StringDecoder();

    public static String decode(byte[] key, byte[] encoded) {
        return StringDecoder.decode(key, encoded);
    }
}
