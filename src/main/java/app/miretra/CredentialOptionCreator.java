/*
 * Rebuilds a CredentialOption from six numbered Parcel fields, read until readHeader's end
 * position: strings in 1, 4, 5 and 6, and Bundles in 2 and 3. The values go to the constructor in
 * field-number order.
 */
package app.miretra;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.identitycredentials.CredentialOption;

import parcel.ParcelReader;

public final class CredentialOptionCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Fields 1, 5 and 6 start as empty strings, so they stay non-null when absent, while field
        // 4 and both Bundles stay null.
        String str = "";
        String str2 = str;
        String str3 = str;
        Bundle bundle = null;
        Bundle bundle2 = null;
        String str4 = null;
        int readHeader = ParcelReader.readHeader(parcel);
        while (parcel.dataPosition() < readHeader) {
            int readInt = parcel.readInt();
            // Order in the Parcel does not matter. For example, a stream holding only field 5
            // yields str2 set and every other value at its default.
            switch ((char) readInt) {
                case 1:
                    str = ParcelReader.readString(parcel, readInt);
                    break;
                case 2:
                    bundle = ParcelReader.readBundle(parcel, readInt);
                    break;
                case 3:
                    bundle2 = ParcelReader.readBundle(parcel, readInt);
                    break;
                case 4:
                    str4 = ParcelReader.readString(parcel, readInt);
                    break;
                case 5:
                    str2 = ParcelReader.readString(parcel, readInt);
                    break;
                case 6:
                    str3 = ParcelReader.readString(parcel, readInt);
                    break;
                default:
                    ParcelReader.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        ParcelReader.finishHeader(parcel, readHeader);
        return new CredentialOption(str, bundle, bundle2, str4, str2, str3);
    }

    @Override
    public final Object[] newArray(int i) {
        return new CredentialOption[i];
    }
}
