// Stand-in for Play Asset Delivery: packs are "downloaded" by copying them from a local source folder,
// <source>/<pack>/ (the system property "assetpacks.source", else the app's files dir /assetpacks), into
// the files dir /assetpacks_installed/<pack>/assets, reporting the real pack states on the way.
package com.google.android.play.core.assetpacks;

import android.content.Context;
import java.io.File;

public final class AssetPackManagerFactory {
    private static AssetPackManager instance;

    private AssetPackManagerFactory() {}

    public static synchronized AssetPackManager getInstance(Context context) {
        if (instance == null) {
            Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
            String source = System.getProperty("assetpacks.source");
            instance = new LocalAssetPackManager(source != null ? new File(source) : new File(app.getFilesDir(), "assetpacks"),
                    new File(app.getFilesDir(), "assetpacks_installed"));
        }
        return instance;
    }
}
