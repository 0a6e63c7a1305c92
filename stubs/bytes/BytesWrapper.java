// Stand-in for Play services' shaded protobuf byte string factory (zzgx.zzl), under the name the fido creators import:
// wraps the first length bytes of an array in protobuf-lite's ByteString.
package bytes;

import com.google.protobuf.ByteString;

public final class BytesWrapper {
    private BytesWrapper() {}

    public static ByteString wrap(byte[] bytes, int length) { return ByteString.copyFrom(bytes, 0, length); }
}
