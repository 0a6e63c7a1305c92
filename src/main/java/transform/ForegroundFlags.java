/*
 * The app's name for Glide's DownsampleStrategy.
 */
package transform;

import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

public abstract class ForegroundFlags extends DownsampleStrategy {
}
