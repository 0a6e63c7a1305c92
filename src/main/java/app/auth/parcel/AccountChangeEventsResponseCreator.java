/*
 * Decodes an AccountChangeEventsResponse, made of an int field and a list of events, from a parcel
 * of tagged fields. Each nested event is decoded by AccountChangeEvent.CREATOR, so this reader
 * relies on that creator's field layout.
 */
package app.auth.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.AccountChangeEvent;
import com.google.android.gms.auth.AccountChangeEventsResponse;

import java.util.ArrayList;

import parcelio.ParcelFieldReader;

/**
 * A Creator that creates the deserialization constructs for parcels holding {@link
 * AccountChangeEventsResponse}
 */
public final class AccountChangeEventsResponseCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelFieldReader.readHeaderEnd(parcel);
        // Stays null if field 2 is absent, so the response can receive a null list rather than an
        // empty one.
        ArrayList events = null;
        int i = 0;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            switch ((char) readInt) {
                case 1:
                    i = ParcelFieldReader.readInt(parcel, readInt);
                    break;
                case 2:
                    events = ParcelFieldReader.readTypedList(parcel, readInt, AccountChangeEvent.CREATOR);
                    break;
                default:
                    // Skipping unknown ids lets the parcel carry extra fields without breaking
                    // this reader.
                    ParcelFieldReader.skipField(parcel, readInt);
                    break;
            }
        }
        ParcelFieldReader.ensureAtEnd(parcel, end);
        return new AccountChangeEventsResponse(i, events);
    }

    @Override
    public final Object[] newArray(int size) {
        return new AccountChangeEventsResponse[size];
    }
}
