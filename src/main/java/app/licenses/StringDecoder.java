/*
 * Static shortcut that passes byte-array payload and key pairs to one shared StringCodec instance.
 */
package app.licenses;

import codec.StringCodec;

public final class StringDecoder {
    public static final StringCodec INSTANCE = new StringCodec();
    public static final StringDecoder instance = new StringDecoder();
    public static final StringDecoder decoder = instance;
    public static final StringDecoder DECODER = instance;

    public static String decode(byte[] bs, byte[] bs2) {
        INSTANCE.getClass();
        return StringCodec.decode(bs, bs2);
    }
}
