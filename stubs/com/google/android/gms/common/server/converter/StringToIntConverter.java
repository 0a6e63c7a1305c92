// Stand-in for Play services' StringToIntConverter (play-services-base): a field converter mapping strings to ints, kept as its entries.
package com.google.android.gms.common.server.converter;

import android.os.Parcelable;
import app.converter.parcel.StringToIntConverterCreator;
import java.util.ArrayList;

public final class StringToIntConverter {
    public final int versionCode;
    public final ArrayList<zac> entries;

    public StringToIntConverter(int versionCode, ArrayList<zac> entries) {
        this.versionCode = versionCode;
        this.entries = entries;
    }

    public static final Parcelable.Creator<StringToIntConverter> CREATOR = new StringToIntConverterCreator();
}
