package text

/** A text with its kind (1 = a message to show once). */
class TextHolder(@JvmField val text: String, @JvmField val kind: Int)
