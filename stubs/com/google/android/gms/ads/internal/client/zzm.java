// Stand-in for a Mobile Ads internal (obfuscated zzm): an ad request parcel. Its creator skips the parcelled
// object, since no field of it is read here.
package com.google.android.gms.ads.internal.client;

import android.os.Parcel;
import android.os.Parcelable;

import n6.ParcelReader;

public final class zzm implements Parcelable {
    public static final Parcelable.Creator<zzm> CREATOR = new Parcelable.Creator<zzm>() {
        @Override
        public zzm createFromParcel(Parcel parcel) {
            parcel.setDataPosition(ParcelReader.readObjectEnd(parcel));
            return new zzm();
        }

        @Override
        public zzm[] newArray(int size) {
            return new zzm[size];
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
