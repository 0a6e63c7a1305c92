package sequences

/** kotlin.sequences generateSequence (relocated): seed, then next(previous) until null. */
object SequenceFactory {
    @JvmStatic fun generate(next: (Any?) -> Any?, seed: Any?): Sequence<Any?> = generateSequence(seed, next)
}

/** kotlin.sequences TransformingSequence (relocated). */
class TransformedSequence(private val source: Sequence<Any?>, private val transform: (Any?) -> Any?, private val kind: Int) : Sequence<Any?> {
    override fun iterator() = source.map(transform).iterator()
}

/** kotlin.sequences FilteringSequence (relocated): keeps items whose predicate equals sendWhen (1 true, 0 false). */
class FilteredSequence(private val source: Sequence<Any?>, private val predicate: (Any?) -> Any?, private val sendWhen: Int) : Sequence<Any?> {
    override fun iterator() = source.filter { predicate(it) == (sendWhen != 0) }.iterator()
}

/** The iterator of a [FilteredSequence]. */
class FilteredIterator(sequence: FilteredSequence) : Iterator<Any?> by sequence.iterator()
