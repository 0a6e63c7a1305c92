// Thin name for the one no-decoding implementation (codec.StringCodec): hidden strings come back as "".
package keys;

import codec.StringCodec;

public final class KeyHolder {
    public static final StringCodec instance = StringCodec.INSTANCE;
}
