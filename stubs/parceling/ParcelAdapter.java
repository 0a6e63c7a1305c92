// Stand-in for the parcel field writer of Firebase Auth's Parcelables: writes one value to a Parcel and reads it back.
package parceling;

import android.os.Parcel;

public interface ParcelAdapter {
    void write(Object value, Parcel parcel, int flags);

    Object read(Parcel parcel);
}
