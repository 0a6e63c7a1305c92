// Thin name for the one no-decoding implementation (codec.StringCodec): hidden strings come back as "".
package app.text;

import codec.StringCodec;

public final class TextDecoder {
    public static final app.licenses.StringDecoder decoder = app.licenses.StringDecoder.instance;

    public static String decode(byte[] data, byte[] key) {
        return StringCodec.decode(data, key);
    }
}
