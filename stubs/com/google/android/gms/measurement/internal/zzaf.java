// Stand-in for the measurement service's upload-status event: the new status of one row.
package com.google.android.gms.measurement.internal;

public final class zzaf {
    public final int status;
    public final long rowId;
    public final long createdAt;

    public zzaf(int status, long rowId, long createdAt) {
        this.status = status;
        this.rowId = rowId;
        this.createdAt = createdAt;
    }
}
