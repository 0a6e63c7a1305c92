/*
 * Immutable 128-bit UUID held as two signed longs, ordered as unsigned values and printed in the
 * 8-4-4-4-12 hex form. Java serialization goes only through UuidSerializedForm. writeReplace puts
 * that form in place of this object when writing, and readObject rejects any stream that carries
 * this class directly.
 */
package app.uuid

import app.text.StringMatcher
import java.io.InvalidObjectException
import java.io.ObjectInputStream
import java.io.Serializable

class Uuid(@JvmField val mostSignificantBits:Long,
           @JvmField val leastSignificantBits:Long) : Comparable<Uuid>, Serializable {

    companion object{
        @JvmField
        val NIL: Uuid = Uuid(0L, 0L)
    }

    @Throws(InvalidObjectException::class)
    private fun readObject(ins: ObjectInputStream) {
        throw InvalidObjectException("Deserialization is supported via proxy only")
    }

    private fun writeReplace(): Any {
        return UuidSerializedForm(this.mostSignificantBits, this.leastSignificantBits)
    }

    // Halves are compared as unsigned values
    override fun compareTo(other: Uuid): Int {
        // Comparing as unsigned makes a half with the top bit set, such as 0x8000000000000000,
        // sort after 1. A signed compare would put it first.
        val mostcompare = this.mostSignificantBits.toULong().compareTo(other.mostSignificantBits.toULong())
        if (mostcompare!=0) return mostcompare
        val leastcompare = this.leastSignificantBits.toULong().compareTo(other.leastSignificantBits.toULong())
        return leastcompare
    }

    override fun equals(other: Any?): Boolean {
        if(this===other) return true
        if(other !is Uuid) return false
        return mostSignificantBits==other.mostSignificantBits && leastSignificantBits==other.leastSignificantBits
    }

    override fun hashCode(): Int {
        val x = mostSignificantBits xor leastSignificantBits
        // Folds the 64-bit xor of both halves into 32 bits by xoring its upper and lower words.
        return  (x xor (x ushr 32)).toInt()
    }

    override fun toString(): String {
        val buf = ByteArray(36)
        HexWriter.writeHex(mostSignificantBits,buf,0,0,4)
        // Dashes at 8, 13, 18 and 23 split the 36 characters into groups of 8, 4, 4, 4 and 12 hex
        // digits.
        buf[8] = '-'.toByte()
        HexWriter.writeHex(mostSignificantBits,buf,9,4,6)
        buf[13] = '-'.toByte()
        HexWriter.writeHex(mostSignificantBits,buf,14,6,8)
        buf[18] = '-'.toByte()
        HexWriter.writeHex(leastSignificantBits,buf,19,0,2)
        buf[23] = '-'.toByte()
        HexWriter.writeHex(leastSignificantBits,buf,24,2,8)
        return StringMatcher.asString(buf)
    }

}
