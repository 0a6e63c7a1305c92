/*
 * Extends the module base with an empty initialize hook and a library-or-app check.
 */
package app.glide.base;

import com.android.vmapp.glide.AppGlideModule;

public abstract class AppGlideModuleAdapter extends LibraryGlideModule {
    public void initialize() {
    }

    public boolean isLibraryModule() {
        // False only for AppGlideModule instances.
        return !(this instanceof AppGlideModule);
    }
}
