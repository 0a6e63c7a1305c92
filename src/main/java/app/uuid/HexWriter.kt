/*
 * Writes bytes of a Long as lower-case hex digits into a byte buffer (Uuid.toString uses it).
 */
package app.uuid

internal object HexWriter {
    private val DIGITS = "0123456789abcdef".toByteArray()

    /** Writes bytes [startIndex, endIndex) of [value], most significant byte first, at [dstOffset]. */
    fun writeHex(value: Long, dst: ByteArray, dstOffset: Int, startIndex: Int, endIndex: Int) {
        var pos = dstOffset
        for (i in startIndex until endIndex) {
            val b = (value ushr ((7 - i) * 8)).toInt() and 0xff
            dst[pos++] = DIGITS[b ushr 4]
            dst[pos++] = DIGITS[b and 0xf]
        }
    }
}
