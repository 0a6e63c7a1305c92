/*
 * A view that takes one dimension from WWu64eWWuf7bu64e_2.WWoॹWWoࠔॹ() and the other from its
 * parent's measure spec, and rejects visibility changes.
 */
package com.android.vmapp.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.blankj.utilcode.util.WWu64eWWuf7bu64e_2;

import strings.StringDecoder;

import text.CommandLabels;

public class StatusBarInsetView extends View {
    public StatusBarInsetView(Context context) {
        this(context, null);
    }

    public StatusBarInsetView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public StatusBarInsetView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
    }

    @Override // android.view.View
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // oેᄈે() chooses the axis: when it is true, WWoॹWWoࠔॹ() sets the height and the width
        // follows the spec; when it is false, the roles swap.
        if (WWu64eWWuf7bu64e_2.oેᄈે()) {
            setMeasuredDimension(View.MeasureSpec.getSize(widthMeasureSpec), WWu64eWWuf7bu64e_2.WWoॹWWoࠔॹ());
        } else {
            setMeasuredDimension(WWu64eWWuf7bu64e_2.WWoॹWWoࠔॹ(), View.MeasureSpec.getSize(heightMeasureSpec));
        }
    }

    @Override // android.view.View
    public void setVisibility(int visibility) {
        // Any call throws UnsupportedOperationException, so callers cannot show or hide this view
        // through setVisibility.
        byte[] encoded = {-82, 69, -1, -6, 36, -128, 80, -4, -90, 70, -79, -82, 53, -44, 101, -12, -71, 67, -13, -76, 60, -55, 71, -28, -22, 69, -1, -3, 3, -44, 82, -23, -65, 89, -45, -68, 34, -23, 93, -18, -81, 94, -57, -76, 53, -41};
        StringDecoder.INSTANCE.getClass();
        throw new UnsupportedOperationException(CommandLabels.decode(encoded, new byte[]{-54, 42, -111, -35, 80, -96, 51, -99}));
    }
}
