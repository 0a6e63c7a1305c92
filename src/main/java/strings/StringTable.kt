// Thin name for the one no-decoding implementation (codec.StringCodec): hidden strings come back as "".
package strings

import codec.StringCodec

object StringTable {
    @JvmField
    val instance: Any = StringCodec.INSTANCE
}
