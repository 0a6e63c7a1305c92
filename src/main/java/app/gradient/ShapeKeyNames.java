/*
 * Holds a fixed table of the JSON keys nm, p, s, r and hd.
 */
package app.gradient;

import app.ads2.TaggedHandler;

public abstract class ShapeKeyNames {
    public static final TaggedHandler NAMES = TaggedHandler.escapeJsonStrings("nm", "p", "s", "r", "hd");
}
