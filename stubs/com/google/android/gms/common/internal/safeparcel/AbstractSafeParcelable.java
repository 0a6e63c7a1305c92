// Stand-in for Play services' AbstractSafeParcelable (com.google.android.gms.common.internal.safeparcel): the base of its
// SafeParcelable data classes. A subclass lists its field values by id; writeToParcel writes them in the SafeParcel
// layout (object header 20293, then id/size headers) that parcel.ParcelReader reads back. Null values are left out.
package com.google.android.gms.common.internal.safeparcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.ByteString;

import java.util.List;

public abstract class AbstractSafeParcelable implements Parcelable {
    /** The field values: index i holds field id i (index 0 is unused). */
    protected abstract Object[] fields();

    @Override
    public int describeContents() { return 0; }

    @Override
    @SuppressWarnings("unchecked")
    public void writeToParcel(Parcel dest, int flags) {
        int object = begin(dest, 20293);
        Object[] fields = fields();
        for (int id = 1; id < fields.length; id++) {
            Object v = fields[id];
            if (v == null) continue;
            int field = begin(dest, id);
            if (v instanceof String) dest.writeString((String) v);
            else if (v instanceof byte[]) dest.writeByteArray((byte[]) v);
            else if (v instanceof ByteString) dest.writeByteArray(((ByteString) v).toByteArray());
            else if (v instanceof Boolean) dest.writeInt((Boolean) v ? 1 : 0);
            else if (v instanceof Integer || v instanceof Short) dest.writeInt(((Number) v).intValue());
            else if (v instanceof Long) dest.writeLong((Long) v);
            else if (v instanceof Double) dest.writeDouble((Double) v);
            else if (v instanceof String[]) dest.writeStringArray((String[]) v);
            else if (v instanceof byte[][]) {
                dest.writeInt(((byte[][]) v).length);
                for (byte[] b : (byte[][]) v) dest.writeByteArray(b);
            } else if (v instanceof List) dest.writeTypedList((List<Parcelable>) v);
            else ((Parcelable) v).writeToParcel(dest, flags);
            end(dest, field);
        }
        end(dest, object);
    }

    private static int begin(Parcel dest, int id) {
        dest.writeInt(0xFFFF0000 | id);
        dest.writeInt(0);
        return dest.dataPosition();
    }

    private static void end(Parcel dest, int start) {
        int end = dest.dataPosition();
        dest.setDataPosition(start - 4);
        dest.writeInt(end - start);
        dest.setDataPosition(end);
    }
}
