package com.android.vmcore;

import stringfog.ByteArrayStringDecoder;

/**
 * Decodes string constants that are stored as byte arrays.
 */
public final class StringFog {

    public static final ByteArrayStringDecoder decoder = new ByteArrayStringDecoder();

    public static String decode(byte[] key, byte[] data) {
        return decoder.decode(key, data);
    }

}
