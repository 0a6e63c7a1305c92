package bundles

/** Builds the flag table: each (drawable, country code) pair becomes the entry code -> drawable. */
object ConfigBundleFactory {
    @JvmStatic
    fun ofEntries(vararg entries: Pair<Int, String>): Map<String, Int> =
        entries.associate { (drawable, code) -> code to drawable }
}
