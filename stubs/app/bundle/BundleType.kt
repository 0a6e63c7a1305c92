// Stands for Navigation's NavType (androidx.navigation) under the member names the app's copy uses: a type of
// navigation argument that reads, writes, parses and appends its values in a Bundle.
package app.bundle

import android.os.Bundle

abstract class BundleType(@JvmField val isNullableAllowed: Boolean) {
    abstract fun typeName(): String
    abstract fun getValue(key: String, bundle: Bundle): Any?
    abstract fun parseValue(value: String): Any
    abstract fun putValue(bundle: Bundle, key: String, value: Any?)
    abstract fun emptyValue(): Any
    abstract fun appendValue(value: Any?, part: String): Any
}
