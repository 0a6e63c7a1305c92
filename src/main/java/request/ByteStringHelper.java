/*
 * The app's view of a Glide request as its options: a downsample strategy plus a bitmap transform
 * (what circleCrop applies).
 */
package request;

import android.graphics.Bitmap;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

public interface ByteStringHelper {
  ByteStringHelper apply(DownsampleStrategy strategy, Transformation<Bitmap> transformation);
}
