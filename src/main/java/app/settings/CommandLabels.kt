// Thin name for the one no-decoding implementation (codec.StringCodec): hidden strings come back as "".
package app.settings

import codec.StringCodec

object CommandLabels {
    object StringDecoder {
        @JvmStatic
        fun decode(data: ByteArray?, key: ByteArray?): String = StringCodec.decode(data, key)
    }
}
