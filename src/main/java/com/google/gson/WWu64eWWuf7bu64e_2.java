package com.google.gson;

/** Gson's floating-point check: NaN and infinities are not valid JSON numbers. */
public final class WWu64eWWuf7bu64e_2 {
    private WWu64eWWuf7bu64e_2() {}

    public static void WWWW̏WWWWβ̏(double value) {
        if (Double.isNaN(value) || Double.isInfinite(value)) {
            throw new IllegalArgumentException(value + " is not a valid double value as per JSON specification. To override this behavior, use GsonBuilder.serializeSpecialFloatingPointValues() method.");
        }
    }
}
