package app.settings

import android.text.InputFilter
import android.text.Spanned

/** Lets through only the characters of an address: [mode] 2 an IP (digits and dots), 3 a MAC (hex digits and colons). */
class DigitsInputFilter(private val mode: Int) : InputFilter {
    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        val allowed = if (mode == 2) "0123456789." else "0123456789abcdefABCDEF:"
        val kept = StringBuilder()
        for (i in start until end) if (source[i] in allowed) kept.append(source[i])
        return if (kept.length == end - start) null else kept
    }
}
