package strings

object TextJoin {
    /** A builder holding [first], [second] and [third] in turn. */
    @JvmStatic
    fun builderOf(first: String?, second: Any?, third: String?): StringBuilder = StringBuilder().append(first).append(second).append(third)
}
