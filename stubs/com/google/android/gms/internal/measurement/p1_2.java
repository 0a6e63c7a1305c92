// Stand-in for the measurement SDK's shaded Preconditions helpers (p1_2).
package com.google.android.gms.internal.measurement;

public final class p1_2 {
    private p1_2() {}

    /** checkNotNull. */
    public static <T> T WWWᏛWWW෮Ꮫ(T value) {
        if (value == null) throw new NullPointerException();
        return value;
    }

    /** okio's Options.of: the selectable strings a JSON reader matches names against. */
    public static okio.Options WWoၑWWoړၑ(okio.ByteString[] strings) {
        return okio.Options.of(strings);
    }

    /** androidx.savedstate's isNull: the key holds a null value. */
    public static boolean WWWWമWWWWုമ(String key, android.os.Bundle bundle) {
        return bundle.containsKey(key) && bundle.get(key) == null;
    }
}
