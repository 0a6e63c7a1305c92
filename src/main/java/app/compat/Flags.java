/*
 * The String parcel field of CompatFlags (variant 22) under the name ParcelUtils uses: writes and reads one String.
 */
package app.compat;

import android.os.Parcel;

import parceling.ParcelAdapter;

public final class Flags implements ParcelAdapter {
    public final int variant;

    public Flags(int variant) {
        this.variant = variant;
    }

    @Override
    public void write(Object value, Parcel parcel, int flags) {
        parcel.writeString((String) value);
    }

    @Override
    public Object read(Parcel parcel) {
        return parcel.readString();
    }
}
