/*
 * A Transformation that leaves every resource as it is, shared through the single INSTANCE.
 */
package notification;

import com.bumptech.glide.load.engine.Resource;

import android.content.Context;

import java.security.MessageDigest;

import com.bumptech.glide.load.Transformation;

public final class IdentityTransform implements Transformation {
   public static final IdentityTransform INSTANCE = new IdentityTransform();

   @Override
   public final Resource transform(Context context, Resource resource, int outWidth, int outHeight) {
      // Requested width and height are ignored; the input resource is returned unchanged.
      return resource;
   }

   /**
    * Writes nothing, so using this transform does not alter any cache key.
    */
   @Override
   public final void updateDiskCacheKey(MessageDigest messageDigest) {
   }
}
