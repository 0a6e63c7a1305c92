// Thin name for the one no-decoding implementation (codec.StringCodec): hidden strings come back as "".
package signin

import codec.StringCodec

object SignInMessages {
    @JvmStatic
    fun decode(data: ByteArray?, key: ByteArray?): String = StringCodec.decode(data, key)
}
