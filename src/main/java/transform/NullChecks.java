/*
 * The app's name for a Glide bitmap Transformation.
 */
package transform;

import android.graphics.Bitmap;

import com.bumptech.glide.load.Transformation;

public interface NullChecks extends Transformation<Bitmap> {
}
