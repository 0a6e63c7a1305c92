// Stand-in for Play Asset Delivery: how a pack is stored.
package com.google.android.play.core.assetpacks;

public final class AssetPackStorageMethod {
    public static final int STORAGE_FILES = 0, APK_ASSETS = 1;

    private AssetPackStorageMethod() {}
}
