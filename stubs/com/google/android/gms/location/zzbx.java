// Stand-in for a four-int SafeParcelable of play-services-location (zzbx, fields 1 to 4).
package com.google.android.gms.location;

import android.os.Parcelable;
import app.location.parcel.FourIntCreator;

public final class zzbx {
    public final int field1;
    public final int field2;
    public final int field3;
    public final int field4;

    public zzbx(int field1, int field2, int field3, int field4) {
        this.field1 = field1;
        this.field2 = field2;
        this.field3 = field3;
        this.field4 = field4;
    }

    public static final Parcelable.Creator<zzbx> CREATOR = new FourIntCreator();
}
