// Stand-in for a measurement SDK flag set (obfuscated h5_2): its flags at neutral defaults.
package com.google.android.gms.internal.measurement;

public final class h5_2 {
    public static final MeasurementFlag WWWW̏WWWWβ̏ = new MeasurementFlag(Boolean.FALSE);
    public static final MeasurementFlag WWWWo̐WWWWoȄ̐ = new MeasurementFlag(Boolean.FALSE);
}
