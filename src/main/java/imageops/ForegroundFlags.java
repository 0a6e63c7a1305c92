/*
 * Downsample strategies the app's image requests use.
 */
package imageops;

import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

public final class ForegroundFlags {
  // circleCrop's strategy: the whole picture fits inside the round avatar.
  public static final DownsampleStrategy avatarOptions = DownsampleStrategy.CENTER_INSIDE;

  private ForegroundFlags() {
  }
}
