// Stand-in for a Play Core asset-pack internal (obfuscated WWWWu1421…_2): the asset pack named does not exist.
package com.google.android.play.core.oblanex;

public class WWWWu1421WWWWucf1u1421_2 extends RuntimeException {
    public WWWWu1421WWWWucf1u1421_2(String message) {
        super(message);
    }
}
