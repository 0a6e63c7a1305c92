// Thin name for the one no-decoding implementation (codec.StringCodec): hidden strings come back as "".
package decoding

import codec.StringCodec

object Decoder {
    @JvmStatic
    fun decode(data: ByteArray?, key: ByteArray?): String = StringCodec.decode(data, key)
}
