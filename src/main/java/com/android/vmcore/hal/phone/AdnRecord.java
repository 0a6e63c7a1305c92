/*
 * Holds one phone-book style record: a record number, an extension record number, an alpha tag, a
 * phone number and a list of emails, and lets it cross process or component boundaries as a
 * Parcelable. writeToParcel and CREATOR.createFromParcel form a pair that must use the same field
 * order.
 */
package com.android.vmcore.hal.phone;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.vmcore.StringFog;
import com.google.android.gms.internal.ads.rp1;

import java.util.Arrays;

import decoder.StringDecoder;

public class AdnRecord  implements Parcelable {

    public static final String LOG_TAG
        = StringDecoder.decode(new byte[]{}, new byte[]{});

    public int recordNumber;

    public String alphaTag;

    public String number;

    public String[] emails;

    public int extRecord;


    //***** Public Methods

    @Override
    public final String toString() {

        StringBuilder builder = new StringBuilder();
        rp1.WWo௹WWoਠ௹(StringFog.INSTANCE, new byte[]{}, new byte[]{}, builder);
        // The alpha tag is followed by a decoded separator, the number, a space, and
        // Arrays.toString(emails), which prints "null" rather than throwing when emails is null.
        builder.append(alphaTag).append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .append(number).append(" ").append(Arrays.toString(emails));

        return rp1.WWWWآWWWWȫآ(new byte[]{}, new byte[]{}, builder);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Order is two ints (recordNumber, extRecord), then alphaTag, number, then emails;
        // createFromParcel reads in exactly this sequence, so reordering either side shifts every
        // later field.
        parcel.writeInt(recordNumber);
        parcel.writeInt(extRecord);
        parcel.writeString(alphaTag);
        parcel.writeString(number);
        parcel.writeStringArray(emails);
    }

    @Override
    public final int describeContents() {
        // No field holds a file descriptor, so no content flags are reported.
        return 0;
    }

    public static final Parcelable.Creator<AdnRecord> CREATOR = new Parcelable.Creator<AdnRecord>() {

        @Override
        public final AdnRecord createFromParcel(Parcel source) {
            int recordNumber = source.readInt();
            int extRecord = source.readInt();
            String name = source.readString();
            String number = source.readString();
            String[] emailArray = source.createStringArray();

            AdnRecord mAdn = new AdnRecord();

            mAdn.recordNumber = recordNumber;
            mAdn.extRecord = extRecord;
            mAdn.alphaTag = name;
            mAdn.number = number;
            mAdn.emails = emailArray;

            return mAdn;
        }

        @Override
        public final AdnRecord[] newArray(int size) {
            // The array holds size null slots for the caller to fill.
            return new AdnRecord[size];
        }
    };

}
