/*
 * Builds Int progressions and clamps Long values, rejecting bad steps and avoiding Int overflow.
 */
package ranges

infix fun IntProgression.step(step: Int): IntProgression {
    if (!(step > 0)) throw IllegalArgumentException("Step must be positive, was: $step.")
    // The new step takes its sign from the receiver, so (10 downTo 1) step 3 gives 10, 7, 4, 1.
    return IntProgression.fromClosedRange(first, last, if (this.step > 0) step else -step)
}

// Clamps the value to the range -(Long.MAX_VALUE / 2)..(Long.MAX_VALUE / 2).
fun Long.coerceToSafeLong() =
    when {
        this < -4611686018427387903L -> -4611686018427387903L
        this > 4611686018427387903L -> 4611686018427387903L
        else -> this
    }

infix fun Int.until(to: Int): IntProgression {
    // Here to - 1 would overflow, so the range is empty instead.
    if (to <= Integer.MIN_VALUE) return IntRange.EMPTY
    return IntProgression.fromClosedRange(this, to - 1, 1)
}
