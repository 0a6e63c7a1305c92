/*
 * Orders comparables naturally for mode 0 and in reverse for any other mode; reversed() swaps
 * between the two shared instances instead of wrapping this one.
 */
package app.sort

class OrderComparator(@JvmField val mode: Int) : Comparator<Comparable<Any>> {

    override fun compare(a: Comparable<Any>, b: Comparable<Any>): Int {
        return when (mode) {
            0 -> a.compareTo(b)
            else -> b.compareTo(a)
        }
    }

    override fun reversed(): Comparator<Comparable<Any>> {
        return when (mode) {
            0 -> REVERSE_ORDER
            else -> NATURAL_ORDER
        }
    }

    companion object {
        @JvmField
        val NATURAL_ORDER = OrderComparator(0)

        @JvmField
        val REVERSE_ORDER = OrderComparator(1)
    }
}
