package pairs

/** androidx.core Pair of two strings (the date picker's formatted range ends). */
data class LongPair(@JvmField val first: String?, @JvmField val second: String?)
