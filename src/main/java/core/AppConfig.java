// Thin name for the one no-decoding implementation (codec.StringCodec): hidden strings come back as "".
package core;

import codec.StringCodec;

public final class AppConfig {
    public static final AppConfig INSTANCE = new AppConfig();
    public static final StringCodec instance = StringCodec.INSTANCE;
}
