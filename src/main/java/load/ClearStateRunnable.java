/*
 * The app's name for Glide's cache Key, used as a request signature.
 */
package load;

import com.bumptech.glide.load.Key;

public interface ClearStateRunnable extends Key {
}
