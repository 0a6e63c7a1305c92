/*
 * Both methods give 16 lower-case hex characters. generateKey uses 8 random bytes; deriveCode uses
 * the first 8 bytes of the SHA-256 of the trimmed UTF-8 text, so equal input always gives the same
 * code.
 */
package com.android.vmcore.utils;

import java.security.MessageDigest;
import java.security.SecureRandom;

/** Made-up device credentials for a VM: a random key and a code derived from a value. */
public final class FakeUtils {
    private static final SecureRandom RANDOM = new SecureRandom();

    private FakeUtils() {
    }

    public static String generateKey() {
        byte[] b = new byte[8];
        RANDOM.nextBytes(b);
        return hex(b);
    }

    public static String deriveCode(String value) {
        try {
            // String.valueOf turns null into "null", so null and "null" get the same code.
            byte[] d = MessageDigest.getInstance("SHA-256").digest(String.valueOf(value).trim().getBytes("UTF-8"));
            return hex(d).substring(0, 16);
        } catch (Exception e) {
            return generateKey();
        }
    }

    public static String generateCodeFrom(String value) {
        return deriveCode(value);
    }

    private static String hex(byte[] b) {
        StringBuilder sb = new StringBuilder();
        // %02x prints a negative byte as two digits, so (byte) -1 becomes "ff".
        for (byte x : b) sb.append(String.format("%02x", x));
        return sb.toString();
    }
}
