package com.android.vmcore;

import codec.StringCodec;
import stringfog.ByteArrayStringDecoder;

/**
 * Decodes string constants that are stored as byte arrays.
 */
public final class StringFog {

    public static final StringFog INSTANCE = new StringFog();
    public static final ByteArrayStringDecoder decoder = new ByteArrayStringDecoder();
    public static final fog.StringDecoder WWWW̏WWWWβ̏ = fog.StringDecoder.INSTANCE;
    // Holders the callers pass to the decode-then-append helpers; each is the one decoder.
    public static final decoding.StringDecoder IMPL = decoder;
    public static final decoding.StringDecoder CIPHER = decoder;
    public static final decoding.StringDecoder DECODER = decoder;
    public static final decoding.StringDecoder fogHolder = decoder;
    public static final decoding.StringDecoder key = decoder;

    public static String decode(byte[] key, byte[] data) {
        return decoder.decode(key, data);
    }

    public static String decrypt(byte[] data, byte[] key) {
        return StringCodec.decode(data, key);
    }

    public static String WWWW̏WWWWβ̏(byte[] data, byte[] key) {
        return StringCodec.decode(data, key);
    }

}
