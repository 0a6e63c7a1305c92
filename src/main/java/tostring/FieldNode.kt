package tostring

/** One entry of a toString helper's list: a value, its optional name and the next entry. */
class FieldNode(@JvmField val kind: Int) {
    @JvmField var value: Any? = null
    @JvmField var name: String? = null
    @JvmField var next: FieldNode? = null
}
