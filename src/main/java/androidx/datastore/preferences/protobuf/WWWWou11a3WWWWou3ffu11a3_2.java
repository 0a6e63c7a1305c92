// WWWWou11a3WWWWou3ffu11a3_2: protobuf Internal.checkNotNull under its obfuscated name.
package androidx.datastore.preferences.protobuf;

/** Protobuf's internal checks. */
public final class WWWWou11a3WWWWou3ffu11a3_2 {
    private WWWWou11a3WWWWou3ffu11a3_2() {
    }

    /** checkNotNull: returns {@code value}, or throws NullPointerException naming it when null. */
    public static <T> T WWWW̏WWWWβ̏(T value, String name) {
        if (value == null) {
            throw new NullPointerException(name);
        }
        return value;
    }
}
