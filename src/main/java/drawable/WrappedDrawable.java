package drawable;

import android.graphics.drawable.Drawable;

import androidx.appcompat.graphics.drawable.DrawableWrapperCompat;

/** A drawable that forwards everything to the one it wraps (AppCompat's DrawableWrapperCompat). */
public class WrappedDrawable extends DrawableWrapperCompat {
    public WrappedDrawable(Drawable drawable) {
        super(drawable);
    }
}
