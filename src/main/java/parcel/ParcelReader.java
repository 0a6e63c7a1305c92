/*
 * Parses objects from a Parcel in this format. The caller reads the object header to learn where
 * the object ends, reads each field header, and sends each field by its id to a typed reader or
 * skips it. It then checks that the parcel sits exactly at that end. Fixed-size readers reject any
 * other size, sized readers jump to the field's declared end, and nullable readers treat size 0 as
 * null. Failures are unchecked ParseExceptions.
 */
package parcel;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * Reads SafeParcelable fields (Play services' SafeParcelReader): an object is a header int 0x4F45 with its size,
 * then fields, each a header int (field id in the low 16 bits, size in the high 16 bits or, when those are 0xFFFF,
 * in the next int) and its value. The other reader names in the tree extend this one.
 */
public class ParcelReader {
    /**
     * Unchecked, so readers need no throws clauses; the message adds the parcel's current position
     * and total size to help locate the bad field.
     */
    public static class ParseException extends RuntimeException {
        public ParseException(String message, Parcel parcel) {
            super(message + " Parcel: pos=" + parcel.dataPosition() + " size=" + parcel.dataSize());
        }
    }

    /**
     * For example, header 0x00040003 gives field id 3.
     */
    public static int getFieldId(int header) { return header & 0xFFFF; }

    /**
     * For header 0x00040003 the size is 4, taken from the high half. For 0xFFFF0003 all high bits
     * are set, so the size is the next int, and reading it advances the parcel.
     */
    public static int readSize(Parcel parcel, int header) {
        return (header & 0xFFFF0000) != 0xFFFF0000 ? (header >> 16) & 0xFFFF : parcel.readInt();
    }

    /**
     * Reports the bad size in both decimal and hex.
     */
    public static void requireSize(Parcel parcel, int size, int required) {
        if (size != required) {
            throw new ParseException("Expected size " + required + " got " + size + " (0x" + Integer.toHexString(size) + ")", parcel);
        }
    }

    public static void requireFieldSize(Parcel parcel, int header, int required) { requireSize(parcel, readSize(parcel, header), required); }

    /** Reads the object header and returns the position where the object ends. */
    public static int validateObjectHeader(Parcel parcel) {
        // The header and size are read before start is taken, so start is the first byte after
        // them in either size form.
        int header = parcel.readInt();
        int size = readSize(parcel, header);
        int start = parcel.dataPosition();
        // 20293 is 0x4F45, the object header's field id.
        if (getFieldId(header) != 20293) throw new ParseException("Expected object header. Got 0x" + Integer.toHexString(header), parcel);
        int end = start + size;
        // end < start catches int overflow from a huge size; with start 8 and size 100 in a
        // 60-byte parcel, end is 108, which exceeds 60 and fails.
        if (end < start || end > parcel.dataSize()) throw new ParseException("Size read is invalid start=" + start + " end=" + end, parcel);
        return end;
    }

    /**
     * All four names do exactly what validateObjectHeader does.
     */
    public static int readHeader(Parcel parcel) { return validateObjectHeader(parcel); }
    public static int readObjectHeader(Parcel parcel) { return validateObjectHeader(parcel); }
    public static int readHeaderEnd(Parcel parcel) { return validateObjectHeader(parcel); }
    public static int readObjectEnd(Parcel parcel) { return validateObjectHeader(parcel); }

    /**
     * Fails when the field reads stopped short of the object's end or ran past it; for example,
     * end 108 with the position at 104 throws.
     */
    public static void ensureAtEnd(Parcel parcel, int end) {
        if (parcel.dataPosition() != end) throw new ParseException("Overread allowed size end=" + end, parcel);
    }

    /**
     * All five are alternate names for ensureAtEnd.
     */
    public static void finishHeader(Parcel parcel, int end) { ensureAtEnd(parcel, end); }
    public static void finishObjectHeader(Parcel parcel, int end) { ensureAtEnd(parcel, end); }
    public static void validateEnd(Parcel parcel, int end) { ensureAtEnd(parcel, end); }
    public static void checkEnd(Parcel parcel, int end) { ensureAtEnd(parcel, end); }
    public static void skipToEnd(Parcel parcel, int end) { ensureAtEnd(parcel, end); }

    /**
     * Moves past a field's value without reading it; in the long size form the size int is
     * consumed first, so the skip starts after it.
     */
    public static void skipUnknownField(Parcel parcel, int header) {
        int size = readSize(parcel, header);
        parcel.setDataPosition(parcel.dataPosition() + size);
    }

    public static void skipField(Parcel parcel, int header) { skipUnknownField(parcel, header); }
    public static void skipUnknown(Parcel parcel, int header) { skipUnknownField(parcel, header); }

    /**
     * Any nonzero int reads as true.
     */
    public static boolean readBoolean(Parcel parcel, int header) {
        requireFieldSize(parcel, header, 4);
        return parcel.readInt() != 0;
    }

    public static int readInt(Parcel parcel, int header) {
        requireFieldSize(parcel, header, 4);
        return parcel.readInt();
    }

    public static long readLong(Parcel parcel, int header) {
        requireFieldSize(parcel, header, 8);
        return parcel.readLong();
    }

    public static float readFloat(Parcel parcel, int header) {
        requireFieldSize(parcel, header, 4);
        return parcel.readFloat();
    }

    public static double readDouble(Parcel parcel, int header) {
        requireFieldSize(parcel, header, 8);
        return parcel.readDouble();
    }

    /**
     * Size 0 means the value was written as null; any size other than 0 or 4 throws.
     */
    public static Integer readIntegerObject(Parcel parcel, int header) {
        int size = readSize(parcel, header);
        if (size == 0) return null;
        requireSize(parcel, size, 4);
        return parcel.readInt();
    }

    public static Long readLongObject(Parcel parcel, int header) {
        int size = readSize(parcel, header);
        if (size == 0) return null;
        requireSize(parcel, size, 8);
        return parcel.readLong();
    }

    public static Double readDoubleObject(Parcel parcel, int header) {
        int size = readSize(parcel, header);
        if (size == 0) return null;
        requireSize(parcel, size, 8);
        return parcel.readDouble();
    }

    private interface Body<T> { T read(Parcel parcel); }

    /**
     * pos is taken after the size is read, so pos + size is the field's end. Jumping there after
     * the body keeps later fields aligned even when the body reads fewer bytes than the field
     * holds. Size 0 returns null without moving.
     */
    private static <T> T readSized(Parcel parcel, int header, Body<T> body) {
        int size = readSize(parcel, header);
        int pos = parcel.dataPosition();
        if (size == 0) return null;
        T value = body.read(parcel);
        parcel.setDataPosition(pos + size);
        return value;
    }

    public static String createString(Parcel parcel, int header) { return readSized(parcel, header, Parcel::readString); }
    public static String readString(Parcel parcel, int header) { return createString(parcel, header); }

    public static byte[] createByteArray(Parcel parcel, int header) { return readSized(parcel, header, Parcel::createByteArray); }
    public static byte[] readByteArray(Parcel parcel, int header) { return createByteArray(parcel, header); }

    public static String[] readStringArray(Parcel parcel, int header) { return readSized(parcel, header, Parcel::createStringArray); }

    public static ArrayList<String> readStringList(Parcel parcel, int header) { return readSized(parcel, header, Parcel::createStringArrayList); }
    public static ArrayList<String> readList(Parcel parcel, int header) { return readStringList(parcel, header); }

    public static Bundle readBundle(Parcel parcel, int header) { return readSized(parcel, header, Parcel::readBundle); }

    /**
     * The creator reads from the field's start, and the position then jumps to the field's end,
     * whatever the creator consumed.
     */
    public static <T> T createParcelable(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        return readSized(parcel, header, creator::createFromParcel);
    }

    public static <T> T readParcelable(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        return createParcelable(parcel, header, creator);
    }

    /**
     * A size-0 field gives null, not an empty list.
     */
    public static <T> ArrayList<T> createTypedList(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        return readSized(parcel, header, p -> p.createTypedArrayList(creator));
    }

    public static <T> ArrayList<T> readTypedList(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        return createTypedList(parcel, header, creator);
    }

    public static <T> T[] createTypedArray(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        return readSized(parcel, header, p -> p.createTypedArray(creator));
    }
}
