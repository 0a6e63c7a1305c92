// Stand-in for Play services FIDO2's zzs (com.google.android.gms.fido.fido2.api.common, play-services-fido):
// an obfuscated extension holding a list of zzq entries. Built from a parcel by fido.parcel.ByteArrayListCreator.
package com.google.android.gms.fido.fido2.api.common;

import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import java.util.List;

import fido.parcel.ByteArrayListCreator;

public final class zzs extends AbstractSafeParcelable {
    public static final Parcelable.Creator<zzs> CREATOR = new ByteArrayListCreator();

    public final List<zzq> entries;

    public zzs(List<zzq> entries) {
        this.entries = entries;
    }

    @Override
    protected Object[] fields() { return new Object[] {null, entries}; }
}
