// Stand-in for a Mobile Ads internal (obfuscated za_2): the parcel helper that checks a call's arguments were all read.
package com.google.android.gms.internal.ads;

import android.os.BadParcelableException;
import android.os.Parcel;

public final class za_2 {
    private za_2() {
    }

    /** Throws when the parcel still holds unread data. */
    public static void WWWWo̐WWWWoȄ̐(Parcel parcel) {
        int unread = parcel.dataAvail();
        if (unread > 0) throw new BadParcelableException("Parcel data not fully consumed, unread size: " + unread);
    }
}
