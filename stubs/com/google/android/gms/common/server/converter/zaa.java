// Stand-in for Play services' converter wrapper (zaa, play-services-base): holds a StringToIntConverter.
package com.google.android.gms.common.server.converter;

import android.os.Parcelable;
import app.converter.parcel.ConverterEntryCreator;

public final class zaa {
    public final int versionCode;
    public final StringToIntConverter converter;

    public zaa(int versionCode, StringToIntConverter converter) {
        this.versionCode = versionCode;
        this.converter = converter;
    }

    public static final Parcelable.Creator<zaa> CREATOR = new ConverterEntryCreator();
}
