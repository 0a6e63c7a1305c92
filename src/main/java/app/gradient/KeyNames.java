/*
 * Holds a fixed table of the JSON keys nm, ind, ks and hd.
 */
package app.gradient;

import app.ads2.TaggedHandler;

public abstract class KeyNames {
    public static final TaggedHandler NAMES = TaggedHandler.escapeJsonStrings("nm", "ind", "ks", "hd");
}
