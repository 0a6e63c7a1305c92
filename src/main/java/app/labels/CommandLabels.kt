// Thin name for the one no-decoding implementation (codec.StringCodec): hidden strings come back as "".
package app.labels

import codec.StringCodec

object CommandLabels {
    @JvmStatic
    fun decode(data: ByteArray?, key: ByteArray?): String = StringCodec.decode(data, key)

    @JvmStatic
    fun setLabel(data: ByteArray?, key: ByteArray?): String = StringCodec.decode(data, key)

    object StringDecoder {
        @JvmStatic
        fun decode(data: ByteArray?, key: ByteArray?): String = StringCodec.decode(data, key)
    }
}
