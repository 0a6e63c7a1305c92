package collect

/** Kotlin's empty list (kotlin.collections.EmptyList, which is internal) under the name its callers use. */
class EmptyItems private constructor() : List<Nothing> by emptyList() {
    companion object {
        @JvmField
        val INSTANCE = EmptyItems()
    }
}
