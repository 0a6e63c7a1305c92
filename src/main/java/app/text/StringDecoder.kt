// Thin name for the one no-decoding implementation (codec.StringCodec): hidden strings come back as "".
package app.text

import codec.StringCodec

object StringDecoder {
    @JvmStatic
    fun decode(encoded: ByteArray?, salt: ByteArray?): String = StringCodec.decode(encoded, salt)

    /** Plain concatenation (no decoding); the caller builds an error message with it. */
    @JvmStatic
    fun concat(first: String?, value: Any?, last: String?): String = "$first$value$last"
}
