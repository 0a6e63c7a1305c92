package app.text

// Kotlin's CharSequence.contains(other, ignoreCase) and String.replace(old, new) under the app's names.
object StringMatcher {
    /** [name] with each [old] replaced by [new] (the guest notification parser makes icon file names with it). */
    @JvmStatic
    fun buildFileName(name: String, old: String, new: String) = name.replace(old, new)

    @JvmStatic
    fun matches(text: CharSequence, part: CharSequence, ignoreCase: Boolean) = text.contains(part, ignoreCase)

    /** [bytes] decoded as UTF-8 (Uuid.toString builds its text with it). */
    @JvmStatic
    fun asString(bytes: ByteArray) = bytes.decodeToString()
}
