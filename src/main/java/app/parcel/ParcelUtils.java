/*
 * Writes and reads an optional value on a Parcel as an int marker, 1 for present or 0 for null,
 * followed by the value only when present.
 */
package app.parcel;

import app.dispatch.ByteCache;

import android.os.Parcel;

import app.compat.Flags;

public abstract class ParcelUtils {

  public static final Flags FLAGS = new Flags(22);

  public static void writeNullable(Object object, Parcel out, int flags, ByteCache array) {
    final boolean isNull = object == null;
    out.writeInt(isNull ? 0 : 1);

    if (isNull == false) {
      array.writeList(object, out, flags);
    }
  }

  public static Object readNullable(Parcel in, ByteCache array) {
    // Any marker other than 1 reads as null, so the ByteCache here must decode what
    // writeNullable's ByteCache encoded.
    final boolean isNull = in.readInt() != 1;

    final Object result;
    if (isNull == false) {
      result = array.readFrom(in);
    } else {
      result = null;
    }

    return result;
  }
}
