/*
 * Builds a Scope from a parcel in the same tagged-field layout. Field 1 is read as an int and
 * field 2 as a string, and other ids are skipped. The collected values make the Scope once the end
 * offset from the header is reached.
 */
package app.client.api;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Scope;

import app.parcel.ParcelFieldReader;

public final class ScopeCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int validateObjectHeader = ParcelFieldReader.readHeader(parcel);
        String str = null;
        // The defaults 0 and null remain when a field is missing, and a repeated field overwrites
        // its earlier value.
        int i = 0;
        while (parcel.dataPosition() < validateObjectHeader) {
            int readHeader = parcel.readInt();
            // As in ApiMetadataCreator, the char cast keeps the low 16 bits as the field id.
            switch ((char)readHeader) {
                case 1:
                    i = ParcelFieldReader.readInt(parcel, readHeader);
                    break;
                case 2:
                    str = ParcelFieldReader.readString(parcel, readHeader);
                    break;
                default:
                    ParcelFieldReader.skipUnknownField(parcel, readHeader);
                    break;
            }
        }
        ParcelFieldReader.finishHeader(parcel, validateObjectHeader);
        return new Scope(i, str);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new Scope[i];
    }
}
