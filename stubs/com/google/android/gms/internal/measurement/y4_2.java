// Stand-in for a measurement SDK flag set (obfuscated y4_2): its flags at neutral defaults.
package com.google.android.gms.internal.measurement;

public final class y4_2 {
    public static final MeasurementFlag WWWW̏WWWWβ̏ = new MeasurementFlag(Boolean.FALSE);
}
