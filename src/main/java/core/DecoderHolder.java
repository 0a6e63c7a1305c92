// Thin name for the one no-decoding implementation (codec.StringCodec): hidden strings come back as "".
package core;

import codec.StringCodec;

public final class DecoderHolder {
    public static final StringCodec decoder = StringCodec.INSTANCE;
}
