// Stand-in for Play Asset Delivery: where an installed pack's files are.
package com.google.android.play.core.assetpacks;

public class AssetPackLocation {
    private final String path;

    AssetPackLocation(String path) { this.path = path; }

    public int packStorageMethod() { return AssetPackStorageMethod.STORAGE_FILES; }
    public String path() { return path; }
    public String assetsPath() { return path + "/assets"; }
}
