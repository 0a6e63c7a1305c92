// Stand-in for Play services' ClientIdentity (com.google.android.gms.common.internal): the uid and package of a calling app.
package com.google.android.gms.common.internal;

import android.os.Parcel;
import android.os.Parcelable;

import parcel.ParcelReader;

/**
 * Not Parcelable itself, though its CREATOR reads the SafeParcel layout; Play services'
 * ClientIdentity is parcelable.
 */
public final class ClientIdentity {
    public final int uid;
    public final String packageName;

    public ClientIdentity(int uid, String packageName) {
        this.uid = uid;
        this.packageName = packageName;
    }

    /** Reads SafeParcel fields 1 (uid) and 2 (package); others are skipped. */
    public static final Parcelable.Creator<ClientIdentity> CREATOR = new Parcelable.Creator<ClientIdentity>() {
        @Override
        public ClientIdentity createFromParcel(Parcel parcel) {
            int end = ParcelReader.readHeader(parcel);
            int uid = 0;
            String packageName = null;
            while (parcel.dataPosition() < end) {
                int header = parcel.readInt();
                int id = ParcelReader.getFieldId(header);
                if (id == 1) uid = ParcelReader.readInt(parcel, header);
                else if (id == 2) packageName = ParcelReader.readString(parcel, header);
                else ParcelReader.skipUnknownField(parcel, header);
            }
            ParcelReader.finishHeader(parcel, end);
            return new ClientIdentity(uid, packageName);
        }

        @Override
        public ClientIdentity[] newArray(int size) {
            return new ClientIdentity[size];
        }
    };
}
