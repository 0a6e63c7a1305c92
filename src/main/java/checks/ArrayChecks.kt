package checks

// Guava ObjectArrays.checkElementsNotNull: the first n items must be non-null.
object ArrayChecks {
    @JvmStatic fun checkElementsNotNull(items: Array<Any?>, n: Int): Array<Any?> {
        for (i in 0 until n) if (items[i] == null) throw NullPointerException("at index $i")
        return items
    }
}
