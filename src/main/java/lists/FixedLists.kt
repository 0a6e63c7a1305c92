package lists

import java.util.Collections

// Immutable lists (Guava ImmutableList as shaded into Play Billing): the empty one and one over the first n array items.
object FixedLists {
    @JvmField val EMPTY: List<Any?> = Collections.emptyList()

    @JvmStatic fun fromArray(items: Array<Any?>, n: Int): List<Any?> =
        if (n == 0) EMPTY else Collections.unmodifiableList(items.copyOf(n).asList())
}
