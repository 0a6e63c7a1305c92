// Thin name for the one no-decoding implementation (codec.StringCodec): hidden strings come back as "".
package app.text;

import codec.StringCodec;

public final class Decoders {
    public static final StringCodec instance = StringCodec.INSTANCE;
}
