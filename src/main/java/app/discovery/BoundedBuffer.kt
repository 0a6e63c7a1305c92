/*
 * Holds a one-byte code and a fixed 8191-byte copy of the given bytes, and renders both as text.
 */
package app.discovery

import app.dialog3.ListenerHolder
import com.google.android.gms.internal.ads.rp1
import strings.StringDecoder

class BoundedBuffer(val code: Byte, bs: ByteArray) {
    val buffer: ByteArray = ByteArray(8191).apply {
        // Copies at most 8191 bytes, so longer input is cut off and shorter input leaves the
        // remaining bytes zero.
        bs.copyInto(this, 0, 0, bs.size.coerceAtMost(this.size))
    }

    override fun toString(): String {
        val bs = byteArrayOf()
        return StringDecoder.decode(bs, byteArrayOf()) + contents() + ")"
    }

    fun contents(): String {
        val builder = StringBuilder()
        val bs = byteArrayOf()
        rp1.`WWo௹WWoਠ௹`(ListenerHolder.INSTANCE, bs, byteArrayOf(), builder)
        // The code is appended as a signed int, so a byte 0xFF prints as -1, followed by all 8191
        // buffer bytes.
        return builder.append(code.toInt()).append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).append(buffer.contentToString()).toString()
    }
}
