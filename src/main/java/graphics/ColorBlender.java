package graphics;

/** Color helpers of the billing views. */
public final class ColorBlender {
    private ColorBlender() {}

    /** The color with its alpha replaced by [alpha] (0-255). */
    public static int withAlpha(int color, int alpha) {
        return (color & 0x00FFFFFF) | ((alpha & 0xFF) << 24);
    }
}
