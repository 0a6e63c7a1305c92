package app.text

// Kotlin's CharSequence.contains(other, ignoreCase) under the app's name.
object StringMatcher {
    @JvmStatic
    fun matches(text: CharSequence, part: CharSequence, ignoreCase: Boolean) = text.contains(part, ignoreCase)
}
