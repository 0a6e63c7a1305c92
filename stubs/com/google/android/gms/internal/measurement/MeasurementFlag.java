// Stand-in for the measurement SDK's PhenotypeFlag: one server-set flag; WWWWo̐ gives its value (here its default).
package com.google.android.gms.internal.measurement;

public final class MeasurementFlag {
    public final Object value;

    public MeasurementFlag(Object value) {
        this.value = value;
    }

    public Object WWWWo̐WWWWoȄ̐() {
        return value;
    }
}
