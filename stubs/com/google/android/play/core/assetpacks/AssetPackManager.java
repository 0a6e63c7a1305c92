// Stand-in for Play Asset Delivery: the pack manager API.
package com.google.android.play.core.assetpacks;

import android.app.Activity;
import com.google.android.gms.tasks.Task;
import java.util.List;

/**
 * Lacks the real interface's getPackLocations, getAssetLocation and clearListeners.
 */
public interface AssetPackManager {
    void registerListener(AssetPackStateUpdateListener listener);
    void unregisterListener(AssetPackStateUpdateListener listener);
    Task<AssetPackStates> fetch(List<String> packNames);
    Task<AssetPackStates> getPackStates(List<String> packNames);
    AssetPackStates cancel(List<String> packNames);
    Task<Void> removePack(String packName);
    AssetPackLocation getPackLocation(String packName);
    Task<Integer> showConfirmationDialog(Activity activity);
}
