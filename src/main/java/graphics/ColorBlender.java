package graphics;

/** Color helpers of the billing views: colors.ColorBlender under this package's name. */
public final class ColorBlender {
    private ColorBlender() {}

    /** The color with its alpha replaced by [alpha] (0-255). */
    public static int withAlpha(int color, int alpha) {
        return colors.ColorBlender.withAlpha(color, alpha);
    }
}
