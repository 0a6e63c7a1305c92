// Stand-in for a Mobile Ads internal (obfuscated za_2): the SDK's parcel helpers (check a call's arguments were all
// read, read a boolean, write an interface's binder or an optional parcelable).
package com.google.android.gms.internal.ads;

import android.os.BadParcelableException;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

public final class za_2 {
    /** The class loader the SDK reads parcels with. */
    public static final ClassLoader WWWW̏WWWWβ̏ = za_2.class.getClassLoader();

    private za_2() {
    }

    /** Reads a boolean written as an int (non-zero is true). */
    public static boolean WWoϫWWoӉϫ(Parcel parcel) {
        return parcel.readInt() != 0;
    }

    /** Writes an interface as its binder (null for null). */
    public static void WWWWϙWWWWეϙ(Parcel parcel, IInterface value) {
        parcel.writeStrongBinder(value == null ? null : value.asBinder());
    }

    /** Writes a parcelable after a presence int (0 for null, else 1). */
    public static void WWWWͶWWWWᆑͶ(Parcel parcel, Parcelable value) {
        if (value == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            value.writeToParcel(parcel, 1);
        }
    }

    /** Throws when the parcel still holds unread data. */
    public static void WWWWo̐WWWWoȄ̐(Parcel parcel) {
        int unread = parcel.dataAvail();
        if (unread > 0) throw new BadParcelableException("Parcel data not fully consumed, unread size: " + unread);
    }
}
