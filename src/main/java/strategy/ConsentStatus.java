/*
 * The app's name for Glide's DiskCacheStrategy.
 */
package strategy;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

public abstract class ConsentStatus extends DiskCacheStrategy {
}
