// Stand-in for Firebase Auth's Parcelable creators of its internal user classes, merged into one class whose kind
// names the class (1 AdditionalUserInfo, 2 user, 3 user info, 4 AuthResult, 5 metadata, 6 MultiFactorResolver,
// 7 MultiFactorSession, 8 factor lists). Each reads the fields in the order its class writes them.
package app.auth.json;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.auth.internal.DefaultAdditionalUserInfo;
import com.android.auth.internal.DefaultAppUserMetadata;
import com.android.auth.internal.DefaultAuthUserInfo;

@SuppressWarnings("rawtypes")
public final class IntHolder implements Parcelable.Creator {
    public final int kind;

    public IntHolder(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel in) {
        switch (kind) {
            case 1: {
                String providerId = in.readString();
                String email = in.readString();
                boolean isNewUser = in.readInt() != 0;
                return providerId == null ? new DefaultAdditionalUserInfo(isNewUser)
                        : new DefaultAdditionalUserInfo(providerId, email, isNewUser);
            }
            case 3: {
                String uid = in.readString(), providerId = in.readString(), phone = in.readString(),
                        photoUrl = in.readString(), displayName = in.readString(), email = in.readString();
                boolean flag = in.readInt() != 0;
                return new DefaultAuthUserInfo(uid, providerId, displayName, email, phone, photoUrl, flag, in.readString());
            }
            case 5:
                return new DefaultAppUserMetadata(in.readLong(), in.readLong());
            default:
                // The composite classes (users, results, multi-factor parts) are only written here, never read back.
                throw new UnsupportedOperationException("kind " + kind);
        }
    }

    @Override
    public Object[] newArray(int size) {
        switch (kind) {
            case 1: return new DefaultAdditionalUserInfo[size];
            case 3: return new DefaultAuthUserInfo[size];
            case 5: return new DefaultAppUserMetadata[size];
            default: return new Object[size];
        }
    }
}
