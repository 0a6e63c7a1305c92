/*
 * Rebuilds a GetTokenResponse from a Parcel by reading the fields in the same order and layout the
 * writer used, so a change on either side must be matched on the other.
 */
package app.auth.json;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.auth.impl.responses.GetTokenResponse;

/** Reads a GetTokenResponse in the order its writeToParcel writes it. */
public final class ParcelableCreatorHolder {
    public static final Parcelable.Creator<GetTokenResponse> CREATOR = new Parcelable.Creator<GetTokenResponse>() {
        public GetTokenResponse createFromParcel(Parcel in) {
            String access = in.readString(), refresh = in.readString();
            // A nullable Long is an int marker, followed by the long only when the marker is
            // non-zero; a 0 marker means null and no long follows.
            Long expiresIn = in.readInt() != 0 ? in.readLong() : null;
            String type = in.readString();
            Long issuedAt = in.readInt() != 0 ? in.readLong() : null;
            return new GetTokenResponse(access, refresh, expiresIn, type, issuedAt);
        }
        public GetTokenResponse[] newArray(int n) { return new GetTokenResponse[n]; }
    };
}
