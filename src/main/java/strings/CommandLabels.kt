// Thin name for the one no-decoding implementation (codec.StringCodec): hidden strings come back as "".
package strings

import codec.StringCodec

object CommandLabels {
    @JvmStatic
    fun decode(data: ByteArray?, key: ByteArray?): String = StringCodec.decode(data, key)
}
