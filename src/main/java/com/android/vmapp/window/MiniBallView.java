/*
 * Builds a round floating ball: it inflates its layout into itself, clips the inner icon to a pill
 * shape and paints a translucent light-grey oval behind it. Making the view visible is deferred to
 * the next pass of the message loop, while hiding takes effect at once.
 */
package com.android.vmapp.window;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.clone.android.dual.space.R;
import com.google.android.material.imageview.ShapeableImageView;

import com.google.android.material.shape.CornerSize;
import com.google.android.material.shape.ShapeAppearanceModel;

public final class MiniBallView extends RelativeLayout {
    public MiniBallView(Context context) {
        this(context, null, 0);
    }

    public MiniBallView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The other two constructors delegate here with null attributes and style 0, so every creation
     * path runs the same setup.
     */
    public MiniBallView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(getContext())
                .inflate(R.layout.view_mini_ball, this, true);

        ShapeAppearanceModel.Builder builder = ShapeAppearanceModel.builder();
        // A pill corner size is half the shorter side, so a square icon is clipped into a circle.
        CornerSize cornerSize = ShapeAppearanceModel.PILL;
        builder.setTopLeftCornerSize(cornerSize);
        builder.setTopRightCornerSize(cornerSize);
        builder.setBottomRightCornerSize(cornerSize);
        builder.setBottomLeftCornerSize(cornerSize);
        ShapeAppearanceModel shapeAppearanceModel = builder.build();
        ShapeableImageView imageView = findViewById(R.id.icon);
        imageView.setShapeAppearanceModel(shapeAppearanceModel);

        GradientDrawable bg = new GradientDrawable();
        bg.setShape(GradientDrawable.OVAL);
        // The alpha byte 0xD0 is 208 of 255, about 82% opaque, over the grey E7E7E7.
        bg.setColor(0xD0E7E7E7);
        setBackground(bg);
    }

    @Override
    public void setVisibility(int visibility) {
        // Because VISIBLE is posted, a later GONE or INVISIBLE made before the runnable runs is
        // undone when it runs and the view ends up visible.
        if (visibility == VISIBLE) {
            // becoming visible is deferred to a posted runnable
            post(() -> {
                super.setVisibility(visibility);
            });
        } else {
            super.setVisibility(visibility);
        }
    }

}
