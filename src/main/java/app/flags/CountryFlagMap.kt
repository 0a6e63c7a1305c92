/*
 * Maps a country code to a flag drawable id, matching case-insensitively and returning a
 * transparent flag when no entry exists.
 */
package app.flags

import app.licenses.StringDecoder
import com.clone.android.dual.space.R
import java.util.Locale

class CountryFlagMap(
    val map: Map<String, Int>
) : FlagProvider() {
    val defaultFlag = R.drawable.flag_transparent

    fun flagFor(code: String): Int {
        // Locale.ROOT keeps lowercasing independent of the device language.
        val lower = code.lowercase(Locale.ROOT)
        val hash = lower.hashCode()
        // A few codes are looked up under a different key
        val key = when {
            // The hashCode test is a cheap first check; the key is swapped only when the string
            // comparison also matches, otherwise the lowercased code is used unchanged.
            hash == 3156 && lower == StringDecoder.decode(byteArrayOf(), byteArrayOf()) ->
                StringDecoder.decode(byteArrayOf(-20, 22), byteArrayOf())
            hash == 3333 && lower == StringDecoder.decode(byteArrayOf(), byteArrayOf()) ->
                StringDecoder.decode(byteArrayOf(90, -69), byteArrayOf())
            hash == 3671 && lower == StringDecoder.decode(byteArrayOf(), byteArrayOf()) ->
                StringDecoder.decode(byteArrayOf(18, 112), byteArrayOf())
            hash == 3736 && lower == StringDecoder.decode(byteArrayOf(), byteArrayOf()) ->
                StringDecoder.decode(byteArrayOf(-8, 94), byteArrayOf())
            else -> code.lowercase(Locale.ROOT)
        }
        return map[key]
            ?: defaultFlag
    }
}
