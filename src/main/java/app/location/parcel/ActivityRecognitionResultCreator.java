package app.location.parcel;

import app.connection.Checks;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.location.ActivityRecognitionResult;
import com.google.android.gms.location.DetectedActivity;

import java.util.ArrayList;

import app.safeparcel.ParcelReader;

public final class ActivityRecognitionResultCreator implements Parcelable.Creator {
    public ActivityRecognitionResultCreator() {
    }

    @Override
    public final Object createFromParcel(Parcel source) {
        int i1 = ParcelReader.readHeader(source);
        int i2 = 0;
        ArrayList arrayList = null;
        long j = 0L;
        long l2 = 0L;
        Bundle bundle = null;
        while (source.dataPosition() < i1) {
            int i3 = source.readInt();
            switch ((char) i3) {
                case '\u0001': {
                    arrayList = ParcelReader.createTypedList(source, i3, DetectedActivity.CREATOR);
                } break;

                case '\u0002': {
                    j = ParcelReader.readLong(source, i3);
                } break;

                case '\u0003': {
                    l2 = ParcelReader.readLong(source, i3);
                } break;

                case '\u0004': {
                    i2 = ParcelReader.readInt(source, i3);
                } break;

                case '\u0005': {
                    bundle = ParcelReader.readBundle(source, i3);
                } break;

                default: {
                    ParcelReader.skipUnknownField(source, i3);
                }
            }
        }
        ParcelReader.finishHeader(source, i1);
        ActivityRecognitionResult recognitionResult = new ActivityRecognitionResult();
        Checks.checkArgument(arrayList != null && arrayList.size() > 0, "Must have at least 1 detected activity");
        Checks.checkArgument(j > 0L && l2 > 0L, "Must set times");
        recognitionResult.WWWWoඤWWWWoెඤ = arrayList;
        recognitionResult.WWWWWກWWWWWȝກ = j;
        recognitionResult.WWWWຍWWWWોຍ = l2;
        recognitionResult.WWີWWഫີ = i2;
        recognitionResult.WWWWཀྵWWWWࠤཀྵ = bundle;
        return recognitionResult;
    }

    @Override
    public final Object[] newArray(int size) {
        return new ActivityRecognitionResult[size];
    }
}
