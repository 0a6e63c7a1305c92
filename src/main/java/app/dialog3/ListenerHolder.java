// Thin name for the one no-decoding implementation (codec.StringCodec): hidden strings come back as "".
package app.dialog3;

import codec.StringCodec;

public final class ListenerHolder {
    public static final StringCodec INSTANCE = StringCodec.INSTANCE;
}
