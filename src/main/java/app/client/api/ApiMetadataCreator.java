/*
 * Rebuilds an ApiMetadata from a parcel in the tagged-field layout. It reads the object header to
 * get the end offset, then walks the fields, keeping field 1 as ComplianceOptions and skipping any
 * other id. Once the end is reached it closes the header and builds the metadata.
 */
package app.client.api;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.ApiMetadata;
import com.google.android.gms.common.api.ComplianceOptions;

import app.parcel.ParcelFieldReader;

public final class ApiMetadataCreator implements Parcelable.Creator {
    public static final ApiMetadata createApiMetadata(Parcel parcel) {
        int validateObjectHeader = ParcelFieldReader.readHeader(parcel);
        // Stays null when field 1 is absent, so the result then carries null compliance options; a
        // repeated field 1 keeps the last value.
        ComplianceOptions p = null;

        while (parcel.dataPosition() < validateObjectHeader) {
            int readHeader = parcel.readInt();
            // The char cast keeps only the low 16 bits of the field header as the field id, e.g.
            // header 0x00080001 gives id 1.
            if((char) readHeader != 1) {
                ParcelFieldReader.skipUnknownField(parcel, readHeader);
            } else {
                p = (ComplianceOptions)ParcelFieldReader.readParcelable(parcel, readHeader, ComplianceOptions.CREATOR);
            }
        }
        // Called with the end offset once the loop stops, so the reader can check the final
        // position against it.
        ParcelFieldReader.finishHeader(parcel, validateObjectHeader);
        return new ApiMetadata(p);
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        return createApiMetadata(parcel);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new ApiMetadata[i];
    }
}
