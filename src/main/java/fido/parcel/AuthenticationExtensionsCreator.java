/*
 * Rebuilds an AuthenticationExtensions from a parcel in which each of field ids 2 to 13 carries
 * one nested parcelable. Each nested value is decoded with the CREATOR of its own type. The loop
 * stores each value in the local for its id until dataPosition reaches the end taken from the
 * object header. It then hands all twelve values to the constructor in id order.
 */
package fido.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.fido.fido2.api.common.AuthenticationExtensions;
import com.google.android.gms.fido.fido2.api.common.FidoAppIdExtension;
import com.google.android.gms.fido.fido2.api.common.GoogleThirdPartyPaymentExtension;
import com.google.android.gms.fido.fido2.api.common.UserVerificationMethodExtension;
import com.google.android.gms.fido.fido2.api.common.zzab;
import com.google.android.gms.fido.fido2.api.common.zzad;
import com.google.android.gms.fido.fido2.api.common.zzag;
import com.google.android.gms.fido.fido2.api.common.zzai;
import com.google.android.gms.fido.fido2.api.common.zzak;
import com.google.android.gms.fido.fido2.api.common.zzaw;
import com.google.android.gms.fido.fido2.api.common.zzs;
import com.google.android.gms.fido.fido2.api.common.zzu;
import com.google.android.gms.fido.fido2.api.common.zzz;

import reader.ParcelFieldReader;

public final class AuthenticationExtensionsCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // All twelve values start as null. A parcel with no extension fields therefore yields an
        // object built from twelve null arguments.
        int end = ParcelFieldReader.readObjectHeader(parcel);
        FidoAppIdExtension fidoAppIdExtension = null;
        zzs byteArrayList = null;
        UserVerificationMethodExtension userVerificationMethodExtension = null;
        zzz field5Extension = null;
        zzab field6Extension = null;
        zzad field7Extension = null;
        zzu field8Extension = null;
        zzag field9Extension = null;
        GoogleThirdPartyPaymentExtension thirdPartyPaymentExtension = null;
        zzak field11Extension = null;
        zzaw field12Extension = null;
        zzai field13Extension = null;
        // Fields may come in any order, and a repeated id overwrites the value read earlier.
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The case comes from the low 16 bits of the header. For example, a header of
            // 0x0010000A has char value 10 and fills thirdPartyPaymentExtension.
            switch ((char) header) {
                case 2:
                    // Every case casts the result of readParcelable to the declared type. A value
                    // of any other type throws ClassCastException, and the remaining fields are
                    // not read.
                    fidoAppIdExtension = (FidoAppIdExtension) ParcelFieldReader.readParcelable(parcel, header, FidoAppIdExtension.CREATOR);
                    break;
                case 3:
                    byteArrayList = (zzs) ParcelFieldReader.readParcelable(parcel, header, zzs.CREATOR);
                    break;
                case 4:
                    userVerificationMethodExtension = (UserVerificationMethodExtension) ParcelFieldReader.readParcelable(parcel, header, UserVerificationMethodExtension.CREATOR);
                    break;
                case 5:
                    field5Extension = (zzz) ParcelFieldReader.readParcelable(parcel, header, zzz.CREATOR);
                    break;
                case 6:
                    field6Extension = (zzab) ParcelFieldReader.readParcelable(parcel, header, zzab.CREATOR);
                    break;
                case 7:
                    field7Extension = (zzad) ParcelFieldReader.readParcelable(parcel, header, zzad.CREATOR);
                    break;
                case 8:
                    field8Extension = (zzu) ParcelFieldReader.readParcelable(parcel, header, zzu.CREATOR);
                    break;
                case 9:
                    field9Extension = (zzag) ParcelFieldReader.readParcelable(parcel, header, zzag.CREATOR);
                    break;
                case 10:
                    thirdPartyPaymentExtension = (GoogleThirdPartyPaymentExtension) ParcelFieldReader.readParcelable(parcel, header, GoogleThirdPartyPaymentExtension.CREATOR);
                    break;
                case 11:
                    field11Extension = (zzak) ParcelFieldReader.readParcelable(parcel, header, zzak.CREATOR);
                    break;
                case 12:
                    field12Extension = (zzaw) ParcelFieldReader.readParcelable(parcel, header, zzaw.CREATOR);
                    break;
                case 13:
                    field13Extension = (zzai) ParcelFieldReader.readParcelable(parcel, header, zzai.CREATOR);
                    break;
                // Id 1 and any id above 13 have no case, so they reach skipField and set nothing.
                default:
                    ParcelFieldReader.skipField(parcel, header);
                    break;
            }
        }
        // Called only once dataPosition is no longer below end.
        ParcelFieldReader.ensureAtEnd(parcel, end);
        // The argument order matches ids 2 to 13. The value for id 3 goes second and the value for
        // id 13 goes last, so a layout change means reordering this call.
        return new AuthenticationExtensions(fidoAppIdExtension, byteArrayList, userVerificationMethodExtension, field5Extension, field6Extension, field7Extension, field8Extension, field9Extension, thirdPartyPaymentExtension, field11Extension, field12Extension, field13Extension);
    }

    @Override
    public final Object[] newArray(int i) {
        // A negative i throws NegativeArraySizeException.
        return new AuthenticationExtensions[i];
    }
}
