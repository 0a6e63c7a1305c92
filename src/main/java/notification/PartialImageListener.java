/*
 * Tells ImageDecoder to throw on a decode error instead of keeping a partially decoded image.
 */
package notification;

import android.graphics.ImageDecoder;

public final class PartialImageListener implements ImageDecoder.OnPartialImageListener {
   public final boolean onPartialImage(ImageDecoder.DecodeException exception) {
      return false;
   }
}
