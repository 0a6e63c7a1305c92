// Thin name for the one no-decoding implementation (codec.StringCodec): hidden strings come back as "".
package app.licenses

import codec.StringCodec

object CallChecks {
    @JvmField
    val DEFAULT: Any = StringCodec.INSTANCE
}
