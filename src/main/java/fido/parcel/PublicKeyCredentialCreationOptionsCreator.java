/*
 * Rebuilds a PublicKeyCredentialCreationOptions from a Parcel by reading thirteen tagged fields,
 * ids 2 to 14, within the bounds set by readHeader. Nested objects and lists are each decoded by
 * the CREATOR of their element type, so their inner layout lives in those classes. Every local
 * starts at null and keeps that value if its field is absent, so the constructor at the end may
 * receive null for any argument.
 */
package fido.parcel;

import android.os.Parcel;
import android.os.Parcelable;
import android.os.ResultReceiver;

import com.google.android.gms.fido.fido2.api.common.AuthenticationExtensions;
import com.google.android.gms.fido.fido2.api.common.AuthenticatorSelectionCriteria;
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialCreationOptions;
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialDescriptor;
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialParameters;
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialRpEntity;
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialUserEntity;
import com.google.android.gms.fido.fido2.api.common.TokenBinding;

import java.util.ArrayList;

import parcelutil.ParcelUtil;

public final class PublicKeyCredentialCreationOptionsCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        PublicKeyCredentialRpEntity publicKeyCredentialRpEntity = null;
        int validateObjectHeader = ParcelUtil.readHeader(parcel);
        PublicKeyCredentialUserEntity publicKeyCredentialUserEntity = null;
        byte[] bArr = null;
        ArrayList arrayList = null;
        Double d = null;
        ArrayList arrayList2 = null;
        AuthenticatorSelectionCriteria authenticatorSelectionCriteria = null;
        Integer num = null;
        TokenBinding tokenBinding = null;
        String str = null;
        AuthenticationExtensions authenticationExtensions = null;
        String str2 = null;
        ResultReceiver resultReceiver = null;
        // The loop ends once the parcel position reaches the end value from readHeader, and each
        // pass reads one header int and then exactly one field.
        while (parcel.dataPosition() < validateObjectHeader) {
            int readInt = parcel.readInt();
            // The char cast takes the low 16 bits of the header as the id, and id 1 falls to the
            // default branch like any unknown id.
            switch ((char) readInt) {
                case 2:
                    publicKeyCredentialRpEntity = (PublicKeyCredentialRpEntity) ParcelUtil.readParcelable(parcel, readInt, PublicKeyCredentialRpEntity.CREATOR);
                    break;
                case 3:
                    publicKeyCredentialUserEntity = (PublicKeyCredentialUserEntity) ParcelUtil.readParcelable(parcel, readInt, PublicKeyCredentialUserEntity.CREATOR);
                    break;
                case 4:
                    bArr = ParcelUtil.readByteArray(parcel, readInt);
                    break;
                case 5:
                    // Fields 5 and 7 are lists whose elements are built by the given CREATOR.
                    // Field 5 holds PublicKeyCredentialParameters entries and field 7 holds
                    // PublicKeyCredentialDescriptor entries.
                    arrayList = ParcelUtil.readTypedList(parcel, readInt, PublicKeyCredentialParameters.CREATOR);
                    break;
                case 6:
                    // The value is stored in a Double, so when field 6 is absent the constructor
                    // gets null rather than 0.0.
                    d = ParcelUtil.readDouble(parcel, readInt);
                    break;
                case 7:
                    arrayList2 = ParcelUtil.readTypedList(parcel, readInt, PublicKeyCredentialDescriptor.CREATOR);
                    break;
                case 8:
                    authenticatorSelectionCriteria = (AuthenticatorSelectionCriteria) ParcelUtil.readParcelable(parcel, readInt, AuthenticatorSelectionCriteria.CREATOR);
                    break;
                case 9:
                    // readIntegerObject fills an Integer, so an absent field 9 stays null instead
                    // of becoming an int value.
                    num = ParcelUtil.readIntegerObject(parcel, readInt);
                    break;
                case 10:
                    tokenBinding = (TokenBinding) ParcelUtil.readParcelable(parcel, readInt, TokenBinding.CREATOR);
                    break;
                case 11:
                    str = ParcelUtil.readString(parcel, readInt);
                    break;
                case 12:
                    authenticationExtensions = (AuthenticationExtensions) ParcelUtil.readParcelable(parcel, readInt, AuthenticationExtensions.CREATOR);
                    break;
                case 13:
                    str2 = ParcelUtil.readString(parcel, readInt);
                    break;
                case 14:
                    // Field 14 carries a ResultReceiver, rebuilt through ResultReceiver.CREATOR
                    // like the other nested parcelables.
                    resultReceiver = (ResultReceiver) ParcelUtil.readParcelable(parcel, readInt, ResultReceiver.CREATOR);
                    break;
                default:
                    ParcelUtil.skipField(parcel, readInt);
                    break;
            }
        }
        ParcelUtil.finishHeader(parcel, validateObjectHeader);
        // The arguments are passed in field id order 2 through 14, so the strings from fields 11
        // and 13 sit between the nested objects.
        return new PublicKeyCredentialCreationOptions(publicKeyCredentialRpEntity, publicKeyCredentialUserEntity, bArr, arrayList, d, arrayList2, authenticatorSelectionCriteria, num, tokenBinding, str, authenticationExtensions, str2, resultReceiver);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new PublicKeyCredentialCreationOptions[i];
    }
}
