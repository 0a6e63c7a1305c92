/*
 * Handles string arrays stored in a Bundle: it reads them, writes them, parses text and appends to
 * them. A parsed string becomes a one-element array, and appending copies the elements into a new
 * array one slot longer.
 */
package app.bundle

import android.os.Bundle

import com.google.android.gms.internal.measurement.p1_2
import com.google.android.gms.internal.measurement.y1_2
import com.google.android.play.core.oblanex.WWWou1423WWWou481u1423_2

internal class StringArrayType : BundleType(true) {
    override fun typeName(): String {
        return "string[]"
    }

    override fun getValue(key: String, bundle: Bundle): Any? {
        // Returns null if the key is absent or if p1_2's check on it returns true; when the stored
        // array is null, y1_2's result is returned instead.
        return if (bundle.containsKey(key) && !p1_2.`WWWWമWWWWုമ`(key, bundle)) {
            bundle.getStringArray(key) ?: y1_2.`oેᄈે`(key)
        } else {
            null
        }
    }

    override fun parseValue(value: String): Any {
        return arrayOf(value)
    }

    override fun putValue(bundle: Bundle, key: String, value: Any?) {
        val strings = value as Array<String>?
        if (strings != null) {
            bundle.putStringArray(key, strings)
        } else {
            // A null value is handed to this helper with the key instead of being stored.
            WWWou1423WWWou481u1423_2.`WWWWཀྵWWWWࠤཀྵ`(key, bundle)
        }
    }

    override fun emptyValue(): Any {
        return arrayOfNulls<String>(0)
    }

    public override fun appendValue(value: Any?, part: String): Any {
        val array = value as Array<String?>?

        return if (array != null) {
            // Example: ["a", "b"] plus "c" copies two elements into a three-slot array and sets
            // index 2 to "c"; the input array is left unchanged.
            val newArray = arrayOfNulls<String>(array!!.size + 1)
            System.arraycopy(array, 0, newArray, 0, array!!.size)

            // Add the new element
            newArray[array!!.size] = part
            newArray
        } else {
            arrayOf<String>(part)
        }
    }
}
