// Stand-in for the measurement SDK's Suppliers.ofInstance: holds one flags object (WWWWoඤ).
package com.google.android.gms.internal.measurement;

public final class FlagsSupplier {
    public final Object WWWWoඤWWWWoెඤ;

    public FlagsSupplier(Object flags) {
        this.WWWWoඤWWWWoెඤ = flags;
    }
}
