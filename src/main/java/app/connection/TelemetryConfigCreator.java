/*
 * Rebuilds a RootTelemetryConfiguration from a parcel written as a header followed by tagged
 * fields. validateObjectHeader gives the end position, and fields are read until that position is
 * reached. Each field's int header selects the target through its low 16 bits, and
 * finishObjectHeader then closes the object.
 */
package app.connection;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.RootTelemetryConfiguration;

import parcel.ParcelReader;

public final class TelemetryConfigCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.validateObjectHeader(parcel);
        int firstInt = 0;
        boolean firstFlag = false;
        boolean secondFlag = false;
        int secondInt = 0;
        int thirdInt = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The char cast keeps only the low 16 bits of the header, so a header whose low 16
            // bits are 3 lands in case 3 whatever its upper bits hold.
            switch ((char) header) {
                case 1:
                    firstInt = ParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    firstFlag = ParcelReader.readBoolean(parcel, header);
                    break;
                case 3:
                    secondFlag = ParcelReader.readBoolean(parcel, header);
                    break;
                case 4:
                    secondInt = ParcelReader.readInt(parcel, header);
                    break;
                case 5:
                    thirdInt = ParcelReader.readInt(parcel, header);
                    break;
                // Unknown ids are skipped rather than rejected, so extra fields do not stop
                // decoding.
                default:
                    ParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        ParcelReader.finishObjectHeader(parcel, end);
        // Absent fields keep 0 or false, and the argument order matches ids 1 to 5.
        return new RootTelemetryConfiguration(firstInt, firstFlag, secondFlag, secondInt, thirdInt);
    }

    @Override // android.os.Parcelable$Creator
    public final Object[] newArray(int i) {
        return new RootTelemetryConfiguration[i];
    }
}
