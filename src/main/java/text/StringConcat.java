/*
 * Appends two parts to a caller's builder and returns its whole text.
 */
package text;

public final class StringConcat {
    private StringConcat() {
    }

    public static String concat(StringBuilder builder, String first, String second) {
        return builder.append(first).append(second).toString();
    }
}
