// Stand-in for Play Asset Delivery: the states of several packs.
package com.google.android.play.core.assetpacks;

import java.util.Collections;
import java.util.Map;

public class AssetPackStates {
    private final long totalBytes;
    private final Map<String, AssetPackState> states;

    public AssetPackStates(long totalBytes, Map<String, AssetPackState> states) {
        this.totalBytes = totalBytes;
        this.states = Collections.unmodifiableMap(states);
    }

    public long totalBytes() { return totalBytes; }
    public Map<String, AssetPackState> packStates() { return states; }
}
