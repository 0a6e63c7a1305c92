// Stand-in for Play services FIDO2's UvmEntries (com.google.android.gms.fido.fido2.api.common, play-services-fido):
// the uvm extension output: a list of UvmEntry. Built from a parcel by fido.parcel.UvmEntriesCreator.
package com.google.android.gms.fido.fido2.api.common;

import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import java.util.List;

import fido.parcel.UvmEntriesCreator;

public final class UvmEntries extends AbstractSafeParcelable {
    public static final Parcelable.Creator<UvmEntries> CREATOR = new UvmEntriesCreator();

    public final List<UvmEntry> entries;

    public UvmEntries(List<UvmEntry> entries) {
        this.entries = entries;
    }

    @Override
    protected Object[] fields() { return new Object[] {null, entries}; }
}
