package strings

object Joiner {
    /** Appends [first], [second] and [third] to [sb] and returns the whole text. */
    @JvmStatic
    fun join(sb: StringBuilder, first: String?, second: String?, third: String?): String =
        sb.append(first).append(second).append(third).toString()
}
