/*
 * Turns a network type name into an int code by comparing it, ignoring case, against a chain of
 * decoded names and returning the code of the first match, or 0 when no name matches.
 */
package com.android.vmcore.hal.phone;

import decoder.StringDecoder;

public class ConvertHelper {
    /**
     * networkTypeName must not be null, because equalsIgnoreCase is called on it in the first
     * test. Each branch decodes its name again on every call, so a name matched late in the chain,
     * or not at all, costs all nineteen decodes. The order matters only if two decoded names are
     * equal ignoring case; then the earlier branch always wins.
     */
    public static int toNetworkType(
            String     networkTypeName) {
        if (networkTypeName.equalsIgnoreCase(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            // Codes do not follow branch position: the first branch returns 16 and the second
            // returns 1. A new name therefore needs its code chosen explicitly.
            return 16;
        } else if (networkTypeName.equalsIgnoreCase(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            return 1;
        } else if (networkTypeName.equalsIgnoreCase(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            return 2;
        } else if (networkTypeName.equalsIgnoreCase(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            return 3;
        } else if (networkTypeName.equalsIgnoreCase(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            return 9;
        } else if (networkTypeName.equalsIgnoreCase(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            return 10;
        } else if (networkTypeName.equalsIgnoreCase(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            return 11;
        } else if (networkTypeName.equalsIgnoreCase(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            return 15;
        } else if (networkTypeName.equalsIgnoreCase(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            return 17;
        } else if (networkTypeName.equalsIgnoreCase(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            return 14;
        } else if (networkTypeName.equalsIgnoreCase(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            return 19;
        } else if (networkTypeName.equalsIgnoreCase(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            return 20;
        } else if (networkTypeName.equalsIgnoreCase(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            return 4;
        } else if (networkTypeName.equalsIgnoreCase(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            return 5;
        } else if (networkTypeName.equalsIgnoreCase(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            return 6;
        } else if (networkTypeName.equalsIgnoreCase(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            return 7;
        } else if (networkTypeName.equalsIgnoreCase(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            return 8;
        } else if (networkTypeName.equalsIgnoreCase(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            return 12;
        } else if (networkTypeName.equalsIgnoreCase(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            return 13;
        } else {
            // Any name that matches none of the nineteen branches falls through to 0.
            return 0;
        }
    }
}
