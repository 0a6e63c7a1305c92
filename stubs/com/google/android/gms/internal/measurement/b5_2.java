// Stand-in for a measurement SDK flag set (obfuscated b5_2): its flags at neutral defaults.
package com.google.android.gms.internal.measurement;

/**
 * Each flag here holds one fixed value, so every read gives the same result, whereas the SDK's own
 * flags can be changed by the server.
 */
public final class b5_2 {
    public static final MeasurementFlag WWWWo̐WWWWoȄ̐ = new MeasurementFlag(0L);
    public static final MeasurementFlag WWWWϙWWWWეϙ = new MeasurementFlag("");
    public static final MeasurementFlag WWَWWَཻ = new MeasurementFlag("");
    public static final MeasurementFlag WWo᪙WWoг᪙ = new MeasurementFlag(0L);
    public static final MeasurementFlag WWWoᰠWWWoઠᰠ = new MeasurementFlag(0L);
    public static final MeasurementFlag Wo᪅Woै᪅ = new MeasurementFlag(0L);
    public static final MeasurementFlag WWoᵺWWoၐᵺ = new MeasurementFlag(0L);
    public static final MeasurementFlag WWoॹWWoࠔॹ = new MeasurementFlag(0L);
    public static final MeasurementFlag WWWếWWW෨ế = new MeasurementFlag("");
    public static final MeasurementFlag configFlag24 = new MeasurementFlag("");
    public static final MeasurementFlag WWWWሗWWWWшሗ = new MeasurementFlag("");
    public static final MeasurementFlag WWWWኈWWWWˡኈ = new MeasurementFlag("");
    public static final MeasurementFlag WWoᐛWWoʄᐛ = new MeasurementFlag(0L);
    public static final MeasurementFlag WWWWຍWWWWોຍ = new MeasurementFlag(0L);
    public static final MeasurementFlag WWWWᐡWWWWೱᐡ = new MeasurementFlag(0L);
}
