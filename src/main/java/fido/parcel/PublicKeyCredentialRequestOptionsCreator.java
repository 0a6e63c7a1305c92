/*
 * Rebuilds a PublicKeyCredentialRequestOptions from a parcel that holds a record of tagged fields.
 * The object header gives an end position, and each field header then selects which of eleven
 * local values to fill. Once the loop ends, the collected values go to the constructor. Nested
 * values are decoded through the CREATOR of PublicKeyCredentialDescriptor, TokenBinding,
 * AuthenticationExtensions and ResultReceiver, so those records are read inside this one.
 */
package fido.parcel;

import android.os.Parcel;
import android.os.Parcelable;
import android.os.ResultReceiver;

import com.google.android.gms.fido.fido2.api.common.AuthenticationExtensions;
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialDescriptor;
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialRequestOptions;
import com.google.android.gms.fido.fido2.api.common.TokenBinding;

import java.util.ArrayList;

import reader.ParcelFieldReader;

public final class PublicKeyCredentialRequestOptionsCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // The loop below is bounded by end. Every value starts as null, so a field missing from
        // the parcel reaches the constructor as null.
        int end = ParcelFieldReader.readObjectHeader(parcel);
        byte[] bytes = null;
        Double doubleValue = null;
        String firstString = null;
        ArrayList descriptors = null;
        Integer intValue = null;
        TokenBinding tokenBinding = null;
        String secondString = null;
        AuthenticationExtensions extensions = null;
        Long longValue = null;
        String thirdString = null;
        ResultReceiver resultReceiver = null;
        // Fields may arrive in any order. If an id appears twice, the later read overwrites the
        // earlier value.
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // Only the low 16 bits of the header choose the case, so a header of 0x00200005 has
            // char value 5 and fills descriptors. The full int header is still passed to each
            // reader call.
            switch ((char) header) {
                case 2:
                    bytes = ParcelFieldReader.readByteArray(parcel, header);
                    break;
                case 3:
                    doubleValue = ParcelFieldReader.readDoubleObject(parcel, header);
                    break;
                case 4:
                    firstString = ParcelFieldReader.readString(parcel, header);
                    break;
                case 5:
                    // Each element of the list is decoded with
                    // PublicKeyCredentialDescriptor.CREATOR. If id 5 is absent, the list stays
                    // null rather than empty.
                    descriptors = ParcelFieldReader.readTypedList(parcel, header, PublicKeyCredentialDescriptor.CREATOR);
                    break;
                case 6:
                    intValue = ParcelFieldReader.readIntegerObject(parcel, header);
                    break;
                case 7:
                    // The cast checks the value that readParcelable returns. A value of another
                    // type would throw ClassCastException here.
                    tokenBinding = (TokenBinding) ParcelFieldReader.readParcelable(parcel, header, TokenBinding.CREATOR);
                    break;
                case 8:
                    secondString = ParcelFieldReader.readString(parcel, header);
                    break;
                case 9:
                    extensions = (AuthenticationExtensions) ParcelFieldReader.readParcelable(parcel, header, AuthenticationExtensions.CREATOR);
                    break;
                case 10:
                    longValue = ParcelFieldReader.readLongObject(parcel, header);
                    break;
                case 11:
                    thirdString = ParcelFieldReader.readString(parcel, header);
                    break;
                case 12:
                    resultReceiver = (ResultReceiver) ParcelFieldReader.readParcelable(parcel, header, ResultReceiver.CREATOR);
                    break;
                // Ids with no case here, such as 1 or any above 12, go to skipField and leave
                // every local unchanged.
                default:
                    ParcelFieldReader.skipField(parcel, header);
                    break;
            }
        }
        // Reached only after dataPosition has reached or passed end.
        ParcelFieldReader.ensureAtEnd(parcel, end);
        // The arguments follow field ids 2 to 12 in order. A change to the field layout needs a
        // matching change to this call.
        return new PublicKeyCredentialRequestOptions(bytes, doubleValue, firstString, descriptors, intValue, tokenBinding, secondString, extensions, longValue, thirdString, resultReceiver);
    }

    @Override
    public final Object[] newArray(int i) {
        // Returns a typed array of i null slots. A negative i throws NegativeArraySizeException.
        return new PublicKeyCredentialRequestOptions[i];
    }
}
