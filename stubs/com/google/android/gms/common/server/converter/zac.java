// Stand-in for Play services' StringToIntConverter entry (zac, play-services-base): one string and its int.
package com.google.android.gms.common.server.converter;

import android.os.Parcelable;
import app.converter.parcel.ConverterFieldCreator;

public final class zac {
    public final int versionCode;
    public final int intValue;
    public final String stringValue;

    public zac(int versionCode, int intValue, String stringValue) {
        this.versionCode = versionCode;
        this.intValue = intValue;
        this.stringValue = stringValue;
    }

    public static final Parcelable.Creator<zac> CREATOR = new ConverterFieldCreator();
}
