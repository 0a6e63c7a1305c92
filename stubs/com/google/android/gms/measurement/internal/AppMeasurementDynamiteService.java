// Stand-in for Measurement's AppMeasurementDynamiteService: WWWWoඤ is its runtime, null until initialized.
package com.google.android.gms.measurement.internal;

import app.measurement.MeasurementRuntime;

public class AppMeasurementDynamiteService {
    public MeasurementRuntime WWWWoඤWWWWoెඤ;
}
