/*
 * Abstract base for Glide modules whose one hook does nothing unless overridden.
 */
package app.glide.base;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;

public abstract class LibraryGlideModule {
    public void registerComponents(Context context, Glide glide, Registry registry) {
    }

}
