// Thin name for the one no-decoding implementation (codec.StringCodec): hidden strings come back as "".
package crypto

import codec.StringCodec

object StringCipher {
    @JvmStatic
    fun decrypt(data: ByteArray?, key: ByteArray?): String = StringCodec.decode(data, key)
}
