package app.collections

/** kotlin.collections helpers under the name the compiled callers use. */
object CollectionHelpers {
    @JvmStatic
    fun <T> toMutableSet(items: Iterable<T>): MutableSet<T> = items.toMutableSet()
}
