package org.apache.commons.compress.harmony.pack200;

import decoding.StringDecoder;

// The app's decode-then-append helper (VMAppManager builds VM paths with it).
public final class WWWWu30fWWWWu3b2u30f_2 {
    public static String WWWWҍWWWWּҍ(StringDecoder decoder, byte[] data, byte[] key, StringBuilder builder, String value) {
        return builder.append(StringDecoder.decode(data, key)).append(value).toString();
    }

    /** Decodes a hidden log message about value (VmListMapper); nothing is logged. */
    public static void WWWoૄWWWoѽૄ(StringDecoder decoder, byte[] data, byte[] key, String value) {
        StringDecoder.decode(data, key);
    }
}
