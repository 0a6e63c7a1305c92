// Thin name for the one no-decoding implementation (codec.StringCodec): hidden strings come back as "".
package app.codec;

import codec.StringCodec;

public final class DecoderHolder {
    public static final StringCodec instance = StringCodec.INSTANCE;
}
