package navui

/** androidx.core.util.Pair (relocated): the pair converted by toPair. */
class PairSource(@JvmField val first: Any?, @JvmField val second: Any?)

/** kotlin.Pair-like result of toPair. */
data class PairValue(val first: Any?, val second: Any?)
