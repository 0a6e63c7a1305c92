/*
 * The app's request builder, made by GlideRequests.as; its chaining calls hand back the same class.
 */
package app.glide;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

import request.ByteStringHelper;

public class AppRequestBuilder<T> extends RequestBuilder<T> implements ByteStringHelper {
  public AppRequestBuilder(Glide glide, RequestManager manager, Class<T> type, Context context) {
    super(glide, manager, type, context);
  }

  // A picture swapped into a recycled view shows at once, without a cross-fade.
  public AppRequestBuilder<T> prepare() {
    return (AppRequestBuilder<T>) dontAnimate();
  }

  public ByteStringHelper toRequest() {
    return this;
  }

  @Override
  public ByteStringHelper apply(DownsampleStrategy strategy, Transformation<Bitmap> transformation) {
    return (AppRequestBuilder<T>) downsample(strategy).transform(transformation);
  }
}
