package app.ads2

// A row of WorkManager's Preference table: a key and its long value (null for SQL NULL).
class PreferenceEntry(@JvmField val key: String, @JvmField val value: Long?)
