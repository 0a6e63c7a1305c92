/*
 * A view sized by WWu64eWWuf7bu64e_2.WWَWWَཻ() along one axis and by the parent's measure spec
 * along the other, whose setVisibility cannot be used.
 */
package com.android.vmapp.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.blankj.utilcode.util.WWu64eWWuf7bu64e_2;

import strings.StringDecoder;

import text.CommandLabels;

public class NavBarInsetView extends View {
    public NavBarInsetView(Context context) {
        this(context, null);
    }

    public NavBarInsetView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public NavBarInsetView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
    }

    @Override // android.view.View
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // When oેᄈે() is true, the value becomes the height and the width fills the spec size.
        // Otherwise it becomes the width and the height fills the spec size.
        if (WWu64eWWuf7bu64e_2.oેᄈે()) {
            setMeasuredDimension(View.MeasureSpec.getSize(widthMeasureSpec), WWu64eWWuf7bu64e_2.WWَWWَཻ());
        } else {
            setMeasuredDimension(WWu64eWWuf7bu64e_2.WWَWWَཻ(), View.MeasureSpec.getSize(heightMeasureSpec));
        }
    }

    @Override // android.view.View
    public void setVisibility(int visibility) {
        // Every call throws UnsupportedOperationException, so visibility cannot be changed through
        // this method.
        byte[] encoded = {-18, 124, -83, -117, 47, -18, 40, 97, -26, 127, -29, -33, 62, -70, 29, 105, -7, 122, -95, -59, 55, -89, 63, 121, -86, 124, -83, -116, 21, -81, 61, 66, -21, 97, -118, -62, 40, -85, 63, 86, -29, 118, -76};
        StringDecoder.INSTANCE.getClass();
        throw new UnsupportedOperationException(CommandLabels.decode(encoded, new byte[]{-118, 19, -61, -84, 91, -50, 75, 0}));
    }
}
