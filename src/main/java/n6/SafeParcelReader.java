package n6;

/** SafeParcel field reading under the name callers here use; see {@link parcel.ParcelReader}. */
public final class SafeParcelReader extends parcel.ParcelReader {
    private SafeParcelReader() {}
}
