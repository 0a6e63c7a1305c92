package reader;

/** SafeParcel field reading under the name callers here use; see {@link parcel.ParcelReader}. */
public final class ParcelFieldReader extends parcel.ParcelReader {
    private ParcelFieldReader() {}
}
