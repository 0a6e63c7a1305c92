// Stand-in for the constant Play services' parcel helper (internal zzc) holds; the binder stubs read it before a typed object.
package parcelutil;

public final class ParcelConstants {
    public static final int MARKER = 0;

    private ParcelConstants() {
    }
}
