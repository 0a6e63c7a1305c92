package parcelutil;

/** SafeParcel field reading under the name callers here use; see {@link parcel.ParcelReader}. */
public final class ParcelUtil extends parcel.ParcelReader {
    private ParcelUtil() {}
}
