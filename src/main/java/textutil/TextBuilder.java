package textutil;

<<<<<<< HEAD
=======
/** Starts a StringBuilder with a first part. */
>>>>>>> flags
public final class TextBuilder {
    private TextBuilder() {
    }

<<<<<<< HEAD
    public static StringBuilder of(String text) {
        return new StringBuilder(text);
=======
    public static StringBuilder of(String first) {
        return new StringBuilder(first);
>>>>>>> flags
    }
}
