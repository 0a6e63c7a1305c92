// Thin name for the one no-decoding implementation (codec.StringCodec): hidden strings come back as "".
package fog;

import codec.StringCodec;

public final class FogHolder {
    public static final StringCodec impl = StringCodec.INSTANCE;
}
