/*
 * Wraps a drawable but reports fixed intrinsic dimensions, chosen at construction, instead of the
 * wrapped drawable's own.
 */
package platform;

import drawable.WrappedDrawable;

import android.graphics.drawable.Drawable;

public final class SizedDrawable extends WrappedDrawable {
   public final int intrinsicWidth;
   public final int intrinsicHeight;

   /**
    * Sizes are stored as given and never re-read from the drawable, so later changes to it do not
    * affect them.
    */
   public SizedDrawable(Drawable drawable, int intrinsicWidth, int intrinsicHeight) {
      super(drawable);
      this.intrinsicWidth = intrinsicWidth;
      this.intrinsicHeight = intrinsicHeight;
   }

   @Override
   public final int getIntrinsicHeight() {
      return this.intrinsicHeight;
   }

   @Override
   public final int getIntrinsicWidth() {
      return this.intrinsicWidth;
   }
}
