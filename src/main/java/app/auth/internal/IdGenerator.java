/*
 * Makes random identifiers by drawing 16 bytes from one shared SecureRandom and Base64-encoding
 * them.
 */
package app.auth.internal;

import android.util.Base64;

import java.security.SecureRandom;

public abstract class IdGenerator {
    public static final SecureRandom RANDOM = new SecureRandom();

    public static String generateId() {
        byte[] bArr = new byte[16];
        RANDOM.nextBytes(bArr);
        // Flags 11 combine Base64 URL_SAFE, NO_WRAP and NO_PADDING, so the 16 bytes become 22
        // characters with no padding or newline.
        return Base64.encodeToString(bArr, 11);
    }
}
