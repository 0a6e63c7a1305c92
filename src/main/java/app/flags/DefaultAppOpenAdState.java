/*
 * Holds one shared DefaultAppOpenAdState, built once during static initialization.
 */
package app.flags;

import app.licenses.StringDecoder;
import app.strings.DecoderHolder;

public final class DefaultAppOpenAdState extends AppOpenAdState {
    public static final DefaultAppOpenAdState INSTANCE;

    static {
        byte[] encoded = new byte[]{-32, -118, -78};
        DecoderHolder decoderHolder = DecoderHolder.INSTANCE;
        decoderHolder.getClass();
        byte[] keyBytes = new byte[]{-77, -29, -33, 35, 58, -99, -124, -90};
        StringDecoder.decode(encoded, keyBytes);
        // Assigned last, so a failure in the decode call above stops class initialization before
        // any instance exists.
        INSTANCE = new DefaultAppOpenAdState();
    }
}
