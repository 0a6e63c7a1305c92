// Thin name for the one no-decoding implementation (codec.StringCodec): hidden strings come back as "".
package app.strings

object StringCodec {
    @JvmStatic
    fun decode(data: ByteArray?, key: ByteArray?): String = codec.StringCodec.decode(data, key)
}
