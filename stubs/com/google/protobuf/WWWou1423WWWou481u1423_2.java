// Stand-in for protobuf-lite's Internal.checkNotNull under its obfuscated name (as the datastore copy).
package com.google.protobuf;

public final class WWWou1423WWWou481u1423_2 {
    private WWWou1423WWWou481u1423_2() {}

    public static <T> T WWWW̏WWWWβ̏(T value, String name) {
        if (value == null) throw new NullPointerException(name);
        return value;
    }
}
