/*
 * Rebuilds an AuthenticationExtensionsClientOutputs from a parcel with five fields. Ids 1 to 4 are
 * nested parcelables, each decoded with the CREATOR of its own type: UvmEntries, zzf,
 * AuthenticationExtensionsCredPropsOutputs and zzh. Id 5 is a string. The values are gathered
 * until dataPosition reaches the end taken from the object header, then passed to the constructor
 * in id order.
 */
package fido.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.fido.fido2.api.common.AuthenticationExtensionsClientOutputs;
import com.google.android.gms.fido.fido2.api.common.AuthenticationExtensionsCredPropsOutputs;
import com.google.android.gms.fido.fido2.api.common.UvmEntries;
import com.google.android.gms.fido.fido2.api.common.zzf;
import com.google.android.gms.fido.fido2.api.common.zzh;

import reader.ParcelFieldReader;

public final class AuthenticationExtensionsClientOutputsCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelFieldReader.readObjectHeader(parcel);
        // All outputs start as null. A parcel with no fields therefore produces an object whose
        // five arguments are all null.
        UvmEntries uvmEntries = null;
        zzf field2Output = null;
        AuthenticationExtensionsCredPropsOutputs credPropsOutputs = null;
        zzh field4Output = null;
        String text = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            char c = (char) header;
            // The nested tests check ids 1 to 5 against the low 16 bits of the header. For
            // example, 0x00080004 has char value 4 and fills field4Output, while any other id
            // reaches skipField.
            if (c != 1) {
                if (c != 2) {
                    if (c != 3) {
                        if (c != 4) {
                            if (c != 5) {
                                ParcelFieldReader.skipField(parcel, header);
                            } else {
                                text = ParcelFieldReader.readString(parcel, header);
                            }
                        } else {
                            // The cast requires readParcelable to return a zzh. A different type
                            // throws ClassCastException, and the remaining fields are not read.
                            field4Output = (zzh) ParcelFieldReader.readParcelable(parcel, header, zzh.CREATOR);
                        }
                    } else {
                        credPropsOutputs = (AuthenticationExtensionsCredPropsOutputs) ParcelFieldReader.readParcelable(parcel, header, AuthenticationExtensionsCredPropsOutputs.CREATOR);
                    }
                } else {
                    field2Output = (zzf) ParcelFieldReader.readParcelable(parcel, header, zzf.CREATOR);
                }
            } else {
                // Id 1 is read first in the chain, but fields can still arrive in any order, and a
                // later duplicate replaces the earlier value.
                uvmEntries = (UvmEntries) ParcelFieldReader.readParcelable(parcel, header, UvmEntries.CREATOR);
            }
        }
        ParcelFieldReader.ensureAtEnd(parcel, end);
        // The arguments follow ids 1 to 5, so the string from id 5 is always the last argument.
        return new AuthenticationExtensionsClientOutputs(uvmEntries, field2Output, credPropsOutputs, field4Output, text);
    }

    @Override
    public final Object[] newArray(int i) {
        // A negative i throws NegativeArraySizeException.
        return new AuthenticationExtensionsClientOutputs[i];
    }
}
