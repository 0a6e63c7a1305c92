package crypto

object KeyArrays {
    /** A deep copy of a key made of byte arrays. */
    @JvmStatic
    fun cloneArray(src: Array<ByteArray?>): Array<ByteArray?> = Array(src.size) { src[it]?.clone() }
}
