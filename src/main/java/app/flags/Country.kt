/*
 * Holds one country's name, ISO code, dial code and locale as a read-only value, with equality and
 * hashing over all four fields so instances compare by content.
 */
package app.flags

import com.google.android.gms.internal.ads.rp1
import decoding.Decoder
import strings.StringDecoder
import java.util.Locale

class Country {
    val name: String

    val isoCode: String

    val dialCode: Int

    val locale: Locale

    constructor(name: String, isoCode: String, dialCode: Int, locale: Locale) {
        this.name = name
        this.isoCode = isoCode
        this.dialCode = dialCode
        this.locale = locale
    }

    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o !is Country) return false
        val country: Country = o
        if (!(name == country.name)) return false
        if (!(isoCode == country.isoCode)) return false
        if (!(dialCode == country.dialCode)) return false
        if (!(locale == country.locale)) return false
        return true
    }

    /**
     * Folds the fields with the multiply-by-31 step in the same order equals checks them, so equal
     * countries always hash alike; dialCode is added directly after the running result is
     * multiplied by 31.
     */
    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + isoCode.hashCode()
        result = 31 * result + dialCode
        result = 31 * result + locale.hashCode()
        return result
    }

    /**
     * Appends a decoded prefix, then each field followed by a decoded separator, and closes with
     * ')' after the locale.
     */
    override fun toString(): String {
        val sb = StringBuilder()
        rp1.`WWo௹WWoਠ௹`(Decoder, byteArrayOf(), byteArrayOf(), sb)
        sb.append(name).append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        sb.append(isoCode).append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        sb.append(dialCode).append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        sb.append(locale).append(')')
        return sb.toString()
    }
}
