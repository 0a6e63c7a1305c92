package app.text

/** Whole numbers typed by the user. */
object NumberParser {
    @JvmStatic
    fun parseIntOrNull(text: String): Int? = text.trim().toIntOrNull()
}
