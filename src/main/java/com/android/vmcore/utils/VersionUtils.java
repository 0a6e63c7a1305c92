package com.android.vmcore.utils;

/** Compares dotted version names part by part as numbers, so that 1.10 is newer than 1.9. */
public final class VersionUtils {
    private VersionUtils() {
    }

    public static int compare(String version, String other) {
        String[] parts = version.split("\\."), otherParts = other.split("\\.");
        for (int i = 0; i < Math.max(parts.length, otherParts.length); i++) {
            int diff = Long.compare(number(parts, i), number(otherParts, i));
            if (diff != 0) {
                return diff;
            }
        }
        return 0;
    }

    /** The digits a part starts with (2 of "2-beta"); a missing part counts as 0. */
    private static long number(String[] parts, int index) {
        String part = index < parts.length ? parts[index].trim() : "";
        int end = 0;
        while (end < part.length() && end < 18 && Character.isDigit(part.charAt(end))) {
            end++;
        }
        return end == 0 ? 0 : Long.parseLong(part.substring(0, end));
    }
}
