// Stand-in for Play Asset Delivery: receives pack state changes on the main thread.
package com.google.android.play.core.assetpacks;

public interface AssetPackStateUpdateListener {
    void onStateUpdate(AssetPackState state);
}
