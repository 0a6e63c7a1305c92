/*
 * The app's name for Glide's CircleCrop transformation.
 */
package imageops;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;

public class NullChecks extends CircleCrop {
}
