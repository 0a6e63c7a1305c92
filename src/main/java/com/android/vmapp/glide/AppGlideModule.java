/*
 * The app's Glide module: it keeps Glide's default components and options.
 */
package com.android.vmapp.glide;

import app.glide.base.AppGlideModuleAdapter;

public final class AppGlideModule extends AppGlideModuleAdapter {
}
