package core

/** A pending fragment operation of the navigator (the library's Pair of fragment tag and pop flag): [kind] is the tag. */
class ConfigValue(@JvmField val kind: String?, @JvmField val value: Boolean)
