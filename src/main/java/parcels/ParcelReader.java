package parcels;

/** SafeParcel field reading under the name callers here use; see {@link parcel.ParcelReader}. */
public final class ParcelReader extends parcel.ParcelReader {
    private ParcelReader() {}
}
