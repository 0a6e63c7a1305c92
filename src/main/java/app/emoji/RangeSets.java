/*
 * Exposes a set of int arrays supplied by a separate static provider.
 */
package app.emoji;

import java.util.Set;

public abstract class RangeSets {
    public static Set<int[]> getRanges() {
        return (Set<int[]>) com.google.android.play.core.oblanex.AssetPackUtils.loadEmojiConsistencySet();
    }
}
