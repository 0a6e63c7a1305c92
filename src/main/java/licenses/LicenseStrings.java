// Thin name for the one no-decoding implementation (codec.StringCodec): hidden strings come back as "".
package licenses;

public final class LicenseStrings {
    public static final LicenseStrings INSTANCE = new LicenseStrings();
}
