// Stand-in for Play services' FavaDiagnosticsEntity (a SafeParcelable diagnostics entry): the fields parcel.FavaDiagnosticsEntityCreator reads.
package com.google.android.gms.common.server;

public class FavaDiagnosticsEntity {
    public final int versionCode;
    public final int value;
    public final String namespace;

    public FavaDiagnosticsEntity(int versionCode, int value, String namespace) {
        this.versionCode = versionCode;
        this.value = value;
        this.namespace = namespace;
    }
}
