// Thin name for the one no-decoding implementation (codec.StringCodec): hidden strings come back as "".
package text

import codec.StringCodec

object StringCipher {
    @JvmStatic
    fun decode(data: ByteArray?, key: ByteArray?): String = StringCodec.decode(data, key)
}
