/*
 * Rebuilds an AccountChangeEventsRequest from a parcel laid out as tagged fields bounded by a
 * header. createFromParcel reads the end position from the header, then reads one field header and
 * its value per loop pass until the parcel position reaches that end. It checks that it stopped
 * exactly there before calling the constructor.
 */
package app.auth.parcel;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.AccountChangeEventsRequest;

import parcelio.ParcelFieldReader;

/**
 * A Creator that creates deserialization constructs for parcels holding {@link
 * AccountChangeEventsRequest}
 */
public final class AccountChangeEventsRequestCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelFieldReader.readHeaderEnd(parcel);
        Account account = null;
        String string = null;
        int i = 0;
        int i2 = 0;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // The char cast keeps the low 16 bits of the header as the field id; ids 1 to 4 fill
            // two ints, a string and an Account, and absent fields keep 0 or null.
            switch ((char) readInt) {
                case 1:
                    i = ParcelFieldReader.readInt(parcel, readInt);
                    break;
                case 2:
                    i2 = ParcelFieldReader.readInt(parcel, readInt);
                    break;
                case 3:
                    string = ParcelFieldReader.readString(parcel, readInt);
                    break;
                case 4:
                    account = (Account) ParcelFieldReader.readParcelable(parcel, readInt, Account.CREATOR);
                    break;
                default:
                    // Unknown ids are skipped, not rejected, so the loop stays aligned and extra
                    // fields do not break decoding.
                    ParcelFieldReader.skipField(parcel, readInt);
                    break;
            }
        }
        ParcelFieldReader.ensureAtEnd(parcel, end);
        return new AccountChangeEventsRequest(i, i2, string, account);
    }

    @Override
    public final Object[] newArray(int size) {
        return new AccountChangeEventsRequest[size];
    }
}
