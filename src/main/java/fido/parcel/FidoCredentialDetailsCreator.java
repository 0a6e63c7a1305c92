/*
 * Rebuilds a FidoCredentialDetails from a Parcel, reading nine tagged fields inside the bounds set
 * by readHeader. Each pass of the loop reads one field header and picks a local variable by the
 * header's low 16 bits. Absent fields keep their defaults, so the constructor call at the end
 * always receives all nine values.
 */
package fido.parcel;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.fido.fido2.api.common.FidoCredentialDetails;

import parcelutil.ParcelUtil;

public final class FidoCredentialDetailsCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        String str = null;
        int validateObjectHeader = ParcelUtil.readHeader(parcel);
        Account account = null;
        String str2 = null;
        byte[] bArr = null;
        byte[] bArr2 = null;
        // Defaults used when a field is absent are null for the strings, arrays and Account, 0 for
        // the long and false for the three booleans.
        long j = 0;
        boolean z = false;
        boolean z2 = false;
        boolean z3 = false;
        while (parcel.dataPosition() < validateObjectHeader) {
            int readInt = parcel.readInt();
            // The char cast keeps the low 16 bits as the field id, so a header of 0x00080005 gives
            // id 5, while the full int still goes to the reader.
            switch ((char) readInt) {
                case 1:
                    str2 = ParcelUtil.readString(parcel, readInt);
                    break;
                case 2:
                    str = ParcelUtil.readString(parcel, readInt);
                    break;
                case 3:
                    bArr = ParcelUtil.readByteArray(parcel, readInt);
                    break;
                case 4:
                    bArr2 = ParcelUtil.readByteArray(parcel, readInt);
                    break;
                case 5:
                    z = ParcelUtil.readBoolean(parcel, readInt);
                    break;
                case 6:
                    z2 = ParcelUtil.readBoolean(parcel, readInt);
                    break;
                case 7:
                    j = ParcelUtil.readLong(parcel, readInt);
                    break;
                case 8:
                    account = (Account) ParcelUtil.readParcelable(parcel, readInt, Account.CREATOR);
                    break;
                case 9:
                    z3 = ParcelUtil.readBoolean(parcel, readInt);
                    break;
                default:
                    ParcelUtil.skipField(parcel, readInt);
                    break;
            }
        }
        ParcelUtil.finishHeader(parcel, validateObjectHeader);
        // The arguments follow field ids 1 to 9 in order, so field 1 is passed first and field 2
        // second.
        return new FidoCredentialDetails(str2, str, bArr, bArr2, z, z2, j, account, z3);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new FidoCredentialDetails[i];
    }
}
