// Thin name for the one no-decoding implementation (codec.StringCodec): hidden strings come back as "".
package app.licenses

import codec.StringCodec

object DecoderContext {
    @JvmField
    val instance: Any = StringCodec.INSTANCE
}
