package util;

/** The outlined tail of a toString: appends the last value and the suffix, then builds the text. */
public final class StringUtil {
    private StringUtil() {}

    public static String appendAndBuild(int value, String suffix, StringBuilder sb) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }
}
