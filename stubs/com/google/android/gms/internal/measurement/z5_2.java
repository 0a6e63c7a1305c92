// Stand-in for a measurement SDK flag set (obfuscated z5_2): its flags at neutral defaults.
package com.google.android.gms.internal.measurement;

public final class z5_2 {
    public static final MeasurementFlag WWWW̏WWWWβ̏ = new MeasurementFlag(Boolean.FALSE);
}
