// Stand-in for Firebase Crashlytics ktx: collects the custom keys of a report.
package com.google.firebase.crashlytics

class KeyValueBuilder(private val crashlytics: FirebaseCrashlytics) {
    val keys = LinkedHashMap<String, String>()

    fun key(key: String, value: Boolean) = put(key, value)
    fun key(key: String, value: Double) = put(key, value)
    fun key(key: String, value: Float) = put(key, value)
    fun key(key: String, value: Int) = put(key, value)
    fun key(key: String, value: Long) = put(key, value)
    fun key(key: String, value: String) = put(key, value)

    private fun put(key: String, value: Any) {
        keys[key] = value.toString()
        // Every value is passed on as a string here, whereas the library passes each type to its
        // own setCustomKey overload.
        crashlytics.setCustomKey(key, value.toString())
    }
}
