/*
 * A view whose height follows a window inset at the bottom. Once attached, it registers a
 * DispatchCallback(18, this) as its insets listener through ViewCompatHelper. applyInsets then
 * stores the inset size in insetHeight and switches visibility, and onMeasure reports that height.
 * The public setVisibility always throws, so visibility changes only through the superclass
 * method.
 */
package com.android.vmapp.ui.widget;

import androidx.core.view.WindowInsetsCompat;
import viewcompat.ViewCompatRegistry;
import viewcompat.ViewCompatHelper;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import app.dispatch3.DispatchCallback;
import strings.StringDecoder;

import java.util.WeakHashMap;

import text.CommandLabels;

public class BottomWindowInsetView extends View {
    public int insetHeight;

    public BottomWindowInsetView(Context context) {
        this(context, null);
    }

    public static void applyInsets(BottomWindowInsetView bottomWindowInsetView, WindowInsetsCompat insetsResult) {
        // Takes scope from getInsets(519): 48 gives insetHeight 48 and VISIBLE (0), while 0 gives
        // GONE (8).
        bottomWindowInsetView.superSetVisibility((bottomWindowInsetView.insetHeight = insetsResult.getInsets(519).bottom) != 0 ? 0 : 8);
        // A relayout is requested only for a positive height, so onMeasure picks up the new value;
        // a zero inset just hides the view.
        if (bottomWindowInsetView.insetHeight > 0) {
            bottomWindowInsetView.requestLayout();
        }
    }

    @Override // android.view.View
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        DispatchCallback listener = new DispatchCallback(18, this);
        WeakHashMap map = ViewCompatRegistry.viewMap;
        ViewCompatHelper.setOnApplyWindowInsetsListener(this, listener);
    }

    public BottomWindowInsetView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public BottomWindowInsetView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        // Starts GONE with insetHeight 0 until the first insets arrive, and calls super because
        // the override throws.
        super.setVisibility(8);
    }

    @Override // android.view.View
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The height spec is ignored and the width takes the spec size.
        setMeasuredDimension(View.MeasureSpec.getSize(widthMeasureSpec), this.insetHeight);
    }

    @Override // android.view.View
    public void setVisibility(int visibility) {
        byte[] encoded = {-7, 115, -18, 19, 111, 5, 87, 15, -15, 112, -96, 71, 126, 81, 98, 7, -18, 117, -30, 93, 119, 76, 64, 23, -67, 115, -18, 20, 89, 74, 64, 26, -14, 113, -41, 93, 117, 65, 91, 25, -44, 114, -13, 81, 111, 115, 93, 11, -22};
        StringDecoder.INSTANCE.getClass();
        throw new UnsupportedOperationException(CommandLabels.decode(encoded, new byte[]{-99, 28, -128, 52, 27, 37, 52, 110}));
    }

    // Lets the static helper bypass the overridden setVisibility.
    private void superSetVisibility(int visibility) {
        super.setVisibility(visibility);
    }
}
