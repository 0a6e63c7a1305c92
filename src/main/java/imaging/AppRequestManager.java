/*
 * The app's request manager (GlideRequests) as the image callers see it.
 */
package imaging;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.RequestBuilder;

public interface AppRequestManager {
  RequestBuilder<Drawable> asDrawable();
}
