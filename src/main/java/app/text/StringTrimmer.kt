package app.text

// Kotlin's CharSequence.contains(other, ignoreCase) and startsWith(prefix) under the app's names.
object StringTrimmer {
    @JvmStatic
    fun hasMatch(text: CharSequence, part: CharSequence, ignoreCase: Boolean) = text.contains(part, ignoreCase)

    @JvmStatic
    fun isSameTrimmed(text: CharSequence, prefix: CharSequence) = text.startsWith(prefix)
}
