package strutil

/** String concatenation outline. */
object StringConcat {
    @JvmStatic fun concat(vararg parts: String?): String = parts.joinToString("")
}
