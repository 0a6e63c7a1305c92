/*
 * Rebuilds a DetectedActivity from a tagged-field parcel block that holds two int fields. Unknown
 * ids are skipped, and once the end is validated the values are written straight into the new
 * object.
 */
package app.location.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.location.DetectedActivity;

import parcels.ParcelReader;

public final class DetectedActivityCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new DetectedActivity[i];
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.readHeader(parcel);
        // Both values stay 0 when their field is absent from the parcel.
        int i = 0;
        int i2 = 0;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            char c = (char) readInt;
            if (c == 1) {
                i = ParcelReader.readInt(parcel, readInt);
            } else if (c == 2) {
                i2 = ParcelReader.readInt(parcel, readInt);
            } else {
                ParcelReader.skipUnknown(parcel, readInt);
            }
        }
        ParcelReader.validateEnd(parcel, end);
        DetectedActivity detectedActivity = new DetectedActivity();
        // Field 1 goes into this field and field 2 into the next one, so a parcel carrying only
        // field 2 = 7 gives 0 here and 7 below.
        detectedActivity.WWWWoඤWWWWoెඤ = i;
        detectedActivity.WWWWWກWWWWWȝກ = i2;
        return detectedActivity;
    }
}
