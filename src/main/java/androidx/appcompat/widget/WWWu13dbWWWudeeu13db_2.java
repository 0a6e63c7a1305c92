/*
 * Static pass-throughs to a TextView's auto-size and font-variation settings.
 */
package androidx.appcompat.widget;

import android.widget.TextView;

public abstract class WWWu13dbWWWudeeu13db_2 {
    public static int getAutoSizeStepGranularity(TextView textView) {
        return textView.getAutoSizeStepGranularity();
    }

    /**
     * Returns the TextView's own result, which is false when it rejects the variation settings
     * string.
     */
    public static boolean setFontVariation(TextView textView, String str) {
        return textView.setFontVariationSettings(str);
    }

    public static void setAutoSizePresetSizes(TextView textView, int[] iArr, int i) {
        textView.setAutoSizeTextTypeUniformWithPresetSizes(iArr, i);
    }

    public static void setUniformAutoSize(TextView textView, int i, int i2, int i3, int i4) {
        textView.setAutoSizeTextTypeUniformWithConfiguration(i, i2, i3, i4);
    }
}
