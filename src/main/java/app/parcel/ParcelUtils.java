/*
 * Writes and reads an optional value on a Parcel as an int marker, 1 for present or 0 for null,
 * followed by the value only when present.
 */
package app.parcel;

import parceling.ParcelAdapter;

import android.os.Parcel;

import app.compat.Flags;

public abstract class ParcelUtils {

  public static final Flags FLAGS = new Flags(22);
  /** The String field writer. */
  public static final Flags creator = FLAGS;

  /** Writes an optional list (or value) through its field writer. */
  public static void writeList(Object list, Parcel out, int flags, ParcelAdapter writer) {
    writeNullable(list, out, flags, writer);
  }

  public static void writeWith(Object list, Parcel out, int flags, ParcelAdapter writer) {
    writeNullable(list, out, flags, writer);
  }

  public static void writeNullable(Object object, Parcel out, int flags, ParcelAdapter array) {
    final boolean isNull = object == null;
    out.writeInt(isNull ? 0 : 1);

    if (isNull == false) {
      array.write(object, out, flags);
    }
  }

  public static Object readNullable(Parcel in, ParcelAdapter array) {
    // Any marker other than 1 reads as null, so the ByteCache here must decode what
    // writeNullable's ParcelAdapter encoded.
    final boolean isNull = in.readInt() != 1;

    final Object result;
    if (isNull == false) {
      result = array.read(in);
    } else {
      result = null;
    }

    return result;
  }
}
