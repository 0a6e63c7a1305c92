// Stand-in for a measurement SDK flag set (obfuscated o6_2): its flags at neutral defaults.
package com.google.android.gms.internal.measurement;

public final class o6_2 {
    public static final MeasurementFlag WWWȏWWWoನ̑ = new MeasurementFlag(Boolean.FALSE);
}
