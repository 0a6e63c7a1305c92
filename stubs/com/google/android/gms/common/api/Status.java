// Stand-in for Play services' Status (com.google.android.gms.common.api): the result code and message of an API call.
package com.google.android.gms.common.api;

import android.os.Parcel;
import android.os.Parcelable;

import parcel.ParcelReader;

/**
 * Not Parcelable here, unlike Play services' Status, and it holds only a code and message, with no
 * resolution intent or connection result.
 */
public final class Status {
    public final int statusCode;
    public final String statusMessage;

    public Status(int statusCode, String statusMessage) {
        this.statusCode = statusCode;
        this.statusMessage = statusMessage;
    }

    /** Reads SafeParcel fields 1 (code) and 2 (message); others are skipped. */
    public static final Parcelable.Creator<Status> CREATOR = new Parcelable.Creator<Status>() {
        @Override
        public Status createFromParcel(Parcel parcel) {
            int end = ParcelReader.readHeader(parcel);
            int code = 0;
            String message = null;
            while (parcel.dataPosition() < end) {
                int header = parcel.readInt();
                int id = ParcelReader.getFieldId(header);
                if (id == 1) code = ParcelReader.readInt(parcel, header);
                else if (id == 2) message = ParcelReader.readString(parcel, header);
                else ParcelReader.skipUnknownField(parcel, header);
            }
            ParcelReader.finishHeader(parcel, end);
            return new Status(code, message);
        }

        @Override
        public Status[] newArray(int size) {
            return new Status[size];
        }
    };
}
