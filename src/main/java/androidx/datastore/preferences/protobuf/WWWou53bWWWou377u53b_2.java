// WWWou53bWWWou377u53b_2: the app's R8-outlined string helpers filed in the protobuf package (decoded-constant compare/startsWith, putBoolean(decoded).apply(), small concatenations).
package androidx.datastore.preferences.protobuf;

import android.content.SharedPreferences;

/**
 * Static helpers. Each "decode" takes the hidden string's data and key arrays and goes through
 * the shared string decoder; the decoder holder the caller passes first is not needed to decode.
 */
public final class WWWou53bWWWou377u53b_2 {
    private WWWou53bWWWou377u53b_2() {
    }

    private static String decode(byte[] data, byte[] key) {
        return strings.StringDecoder.decode(data, key);
    }

    /** Whether the decoded constant equals {@code value}. */
    public static boolean oેᄈે(Object decoder, byte[] data, byte[] key, Object value) {
        return decode(data, key).equals(value);
    }

    /** Whether {@code value} starts with the decoded constant. */
    public static boolean WWo௹WWoਠ௹(Object decoder, byte[] data, byte[] key, String value) {
        return value.startsWith(decode(data, key));
    }

    /** Stores {@code flag} under the decoded key and applies the edit. */
    public static void WWWWॾWWWWȏॾ(Object decoder, byte[] data, byte[] key, SharedPreferences.Editor editor, boolean flag) {
        editor.putBoolean(decode(data, key), flag).apply();
    }

    /** {@code prefix + value + end}. */
    public static String WWWWآWWWWȫآ(char end, String prefix, String value) {
        return prefix + value + end;
    }

    /** Appends {@code prefix} and {@code value} to {@code builder} and returns its text. */
    public static String WWَWWَཻ(int value, String prefix, StringBuilder builder) {
        builder.append(prefix);
        builder.append(value);
        return builder.toString();
    }

    /** The name of an unboxed WorkInfo.State (1 = ENQUEUED ... 6 = CANCELLED); "null" for any other value. */
    public static String WWWWຍWWWWોຍ(int state) {
        switch (state) {
            case 1:
                return "ENQUEUED";
            case 2:
                return "RUNNING";
            case 3:
                return "SUCCEEDED";
            case 4:
                return "FAILED";
            case 5:
                return "BLOCKED";
            case 6:
                return "CANCELLED";
            default:
                return "null";
        }
    }
}
