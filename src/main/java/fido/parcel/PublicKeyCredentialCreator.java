/*
 * Rebuilds a PublicKeyCredential from a Parcel, reading fields 1 to 9 within the bounds returned
 * by readHeader. Three strings, a byte array and four nested objects, each decoded by its type's
 * CREATOR, are collected into locals that default to null. Field 9 is consumed but has no local,
 * so the constructor takes eight arguments. Any other id goes to skipField.
 */
package fido.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.fido.fido2.api.common.AuthenticationExtensionsClientOutputs;
import com.google.android.gms.fido.fido2.api.common.AuthenticatorAssertionResponse;
import com.google.android.gms.fido.fido2.api.common.AuthenticatorAttestationResponse;
import com.google.android.gms.fido.fido2.api.common.AuthenticatorErrorResponse;
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredential;

import parcelutil.ParcelUtil;

public final class PublicKeyCredentialCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int validateObjectHeader = ParcelUtil.readHeader(parcel);
        String str = null;
        String str2 = null;
        byte[] bArr = null;
        AuthenticatorAttestationResponse authenticatorAttestationResponse = null;
        AuthenticatorAssertionResponse authenticatorAssertionResponse = null;
        AuthenticatorErrorResponse authenticatorErrorResponse = null;
        AuthenticationExtensionsClientOutputs authenticationExtensionsClientOutputs = null;
        String str3 = null;
        while (parcel.dataPosition() < validateObjectHeader) {
            int readInt = parcel.readInt();
            // The char cast keeps the low 16 bits of the header as the id, so 0x00100004 selects
            // field 4.
            switch ((char) readInt) {
                case 1:
                    str = ParcelUtil.readString(parcel, readInt);
                    break;
                case 2:
                    str2 = ParcelUtil.readString(parcel, readInt);
                    break;
                case 3:
                    bArr = ParcelUtil.readByteArray(parcel, readInt);
                    break;
                case 4:
                    // Fields 4, 5 and 6 are each read independently, nothing here stops a parcel
                    // from filling more than one of them, and all three reach the constructor.
                    authenticatorAttestationResponse = (AuthenticatorAttestationResponse) ParcelUtil.readParcelable(parcel, readInt, AuthenticatorAttestationResponse.CREATOR);
                    break;
                case 5:
                    authenticatorAssertionResponse = (AuthenticatorAssertionResponse) ParcelUtil.readParcelable(parcel, readInt, AuthenticatorAssertionResponse.CREATOR);
                    break;
                case 6:
                    authenticatorErrorResponse = (AuthenticatorErrorResponse) ParcelUtil.readParcelable(parcel, readInt, AuthenticatorErrorResponse.CREATOR);
                    break;
                case 7:
                    authenticationExtensionsClientOutputs = (AuthenticationExtensionsClientOutputs) ParcelUtil.readParcelable(parcel, readInt, AuthenticationExtensionsClientOutputs.CREATOR);
                    break;
                case 8:
                    str3 = ParcelUtil.readString(parcel, readInt);
                    break;
                case 9:
                    // read to advance past the field; the value is not used
                    ParcelUtil.readString(parcel, readInt);
                    break;
                default:
                    ParcelUtil.skipField(parcel, readInt);
                    break;
            }
        }
        // finishHeader receives the same end position that bounded the loop, after every field up
        // to it has been read.
        ParcelUtil.finishHeader(parcel, validateObjectHeader);
        // The arguments run in field order 1 to 8, and any field missing from the parcel arrives
        // here as null.
        return new PublicKeyCredential(str, str2, bArr, authenticatorAttestationResponse, authenticatorAssertionResponse, authenticatorErrorResponse, authenticationExtensionsClientOutputs, str3);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        // Returns a typed array of length i with every slot null.
        return new PublicKeyCredential[i];
    }
}
