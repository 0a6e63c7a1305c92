// Stand-in for the desugar library's j$.util.Objects (java.util.Objects under its desugared name).
package j$.util;

public final class Objects {
    private Objects() {}

    public static boolean equals(Object a, Object b) { return java.util.Objects.equals(a, b); }

    public static <T> T requireNonNull(T value) { return java.util.Objects.requireNonNull(value); }

    public static <T> T requireNonNull(T value, String message) { return java.util.Objects.requireNonNull(value, message); }
}
