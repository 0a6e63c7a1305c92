// Stand-in for the measurement service's queued upload row (rowId and the app id it belongs to).
package com.google.android.gms.measurement.internal;

public final class zzom {
    /** Row id. */
    public final long WWWWoඤWWWWoెඤ;
    /** Creation time of the row. */
    public final long WWoၑWWoړၑ;

    public zzom(long rowId, long createdAt) {
        this.WWWWoඤWWWWoెඤ = rowId;
        this.WWoၑWWoړၑ = createdAt;
    }
}
