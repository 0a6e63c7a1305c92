// Stand-in for a Mobile Ads internal (obfuscated zzv): an adapter response / request info parcel a response info
// reports. No field of it is read here, so it parcels as an empty SafeParcel object.
package com.google.android.gms.ads.internal.client;

import android.os.Parcel;
import android.os.Parcelable;

import n6.ParcelReader;

public final class zzv implements Parcelable {
    public static final Parcelable.Creator<zzv> CREATOR = new Parcelable.Creator<zzv>() {
        @Override
        public zzv createFromParcel(Parcel parcel) {
            parcel.setDataPosition(ParcelReader.readObjectEnd(parcel));
            return new zzv();
        }

        @Override
        public zzv[] newArray(int size) {
            return new zzv[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // An empty SafeParcel object: the object header (id 20293, size field) with size 0.
        dest.writeInt(0xFFFF0000 | 20293);
        dest.writeInt(0);
    }
}
