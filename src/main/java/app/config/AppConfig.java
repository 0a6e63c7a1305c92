// Thin name for the one no-decoding implementation (codec.StringCodec): hidden strings come back as "".
package app.config;

import codec.StringCodec;

public final class AppConfig {
    public static final AppConfig INSTANCE = new AppConfig();
    public static final app.text.StringDecoder decoder = app.text.StringDecoder.INSTANCE;
    public static final StringCodec instance = StringCodec.INSTANCE;
}
