/*
 * Decodes a GetCredentialRequest from a Parcel: field 1 is a typed list of CredentialOption, field
 * 2 a Bundle, field 3 a string and field 4 a ResultReceiver, each left null when absent.
 */
package app.miretra;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.ResultReceiver;

import com.google.android.gms.identitycredentials.CredentialOption;
import com.google.android.gms.identitycredentials.GetCredentialRequest;

import java.util.ArrayList;

import parcel.ParcelReader;

public final class GetCredentialRequestCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        Bundle bundle = null;
        String str = null;
        ResultReceiver resultReceiver = null;
        int readHeader = ParcelReader.readHeader(parcel);
        ArrayList arrayList = null;
        while (parcel.dataPosition() < readHeader) {
            int readInt = parcel.readInt();
            switch ((char) readInt) {
                case 1:
                    // Each list element is built by CredentialOption.CREATOR, so the element
                    // format depends on that creator, not on this loop.
                    arrayList = ParcelReader.createTypedList(parcel, readInt, CredentialOption.CREATOR);
                    break;
                case 2:
                    bundle = ParcelReader.readBundle(parcel, readInt);
                    break;
                case 3:
                    str = ParcelReader.readString(parcel, readInt);
                    break;
                case 4:
                    // ResultReceiver.CREATOR is passed in to rebuild the receiver from the nested
                    // data.
                    resultReceiver = (ResultReceiver) ParcelReader.readParcelable(parcel, readInt, ResultReceiver.CREATOR);
                    break;
                default:
                    ParcelReader.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        ParcelReader.finishHeader(parcel, readHeader);
        // Arguments follow field order 1 to 4, so a new field number needs both a case above and a
        // matching constructor argument here.
        return new GetCredentialRequest(arrayList, bundle, str, resultReceiver);
    }

    @Override
    public final Object[] newArray(int i) {
        return new GetCredentialRequest[i];
    }
}
