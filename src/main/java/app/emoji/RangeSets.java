/*
 * Exposes a set of int arrays supplied by a separate static provider.
 */
package app.emoji;

import java.util.Set;

public abstract class RangeSets {
    public static Set<int[]> getRanges() {
        return com.google.android.play.core.oblanex.WWWou311WWWouca8u311_2.WWWoࠟWWWoॣࠟ();
    }
}
