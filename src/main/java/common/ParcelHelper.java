package common;

/** SafeParcel field reading under the name callers here use; see {@link parcel.ParcelReader}. */
public final class ParcelHelper extends parcel.ParcelReader {
    private ParcelHelper() {}
}
