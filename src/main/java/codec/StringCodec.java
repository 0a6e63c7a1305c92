// The one no-decoding implementation: every hidden-string decoder name delegates here, and each hidden string comes back as "".
package codec;

public final class StringCodec {
    public static final StringCodec INSTANCE = new StringCodec();

    public static String decode(byte[] data, byte[] key) {
        return "";
    }
}
