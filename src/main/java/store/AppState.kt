package store

/** Values stored by key, read by the Bundle-copy helpers under a key prefix. */
class AppState(@JvmField val map: MutableMap<String, Any?> = HashMap()) {
    /** The value under [key] when it is a String, else null. */
    fun getString(key: String): String? = map[key] as? String
}
