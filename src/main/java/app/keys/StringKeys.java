// Thin name for the one no-decoding implementation (codec.StringCodec): hidden strings come back as "".
package app.keys;

import codec.StringCodec;

public final class StringKeys {
    public static final StringCodec instance = StringCodec.INSTANCE;
}
