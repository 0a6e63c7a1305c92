/*
 * Holds two lists that writeToParcel writes in a fixed order, factors then pendingFactors, each
 * with its own element writer. CREATOR supplies the matching reader.
 */
package com.android.auth.internal;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import auth.internal.util.FieldTypes;

import app.parcel.ParcelUtils;

/** Holds two lists of multi-factor entries; a null list becomes an empty one. */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class MultiFactorInfoList implements Parcelable {

    public final List factors;
    public final List pendingFactors;

    public MultiFactorInfoList(List factors, List pendingFactors) {
        // A null argument is replaced with a new empty ArrayList, so neither field is ever null. A
        // non-null list is kept as given rather than copied, so later changes made by the caller
        // show up here.
        this.factors = (factors == null) ? new ArrayList(): factors;
        this.pendingFactors = (pendingFactors == null) ? new ArrayList():pendingFactors;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // factors must come before pendingFactors, because the reader takes them back in that
        // order.
        ParcelUtils.writeWith(this.factors, dest, flags, FieldTypes.FACTORS_WRITER);
        ParcelUtils.writeWith(
                this.pendingFactors, dest, flags, FieldTypes.PENDING_WRITER);
    }

    public static final Creator<MultiFactorInfoList> CREATOR =
            FieldTypes.TYPE_NULL;
}
