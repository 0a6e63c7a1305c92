// Thin name for the one no-decoding implementation (codec.StringCodec): hidden strings come back as "".
package x5

import codec.StringCodec

object WWWWu30fWWWWu3b2u30f_2 {
    @JvmStatic
    fun `WWWW̏WWWWβ̏`(data: ByteArray?, key: ByteArray?): String = StringCodec.decode(data, key)
}
