package ranges

infix fun IntProgression.step(step: Int): StepProgression {
    if (!(step > 0)) throw IllegalArgumentException("Step must be positive, was: $step.")
    return StepProgression(first, last, if (this.step > 0) step else -step)
}

// Clamps the value to the range -(Long.MAX_VALUE / 2)..(Long.MAX_VALUE / 2).
fun Long.coerceToSafeLong() =
    when {
        this < -4611686018427387903L -> -4611686018427387903L
        this > 4611686018427387903L -> 4611686018427387903L
        else -> this
    }

infix fun Int.until(to: Int): IntProgression {
    if (to <= Integer.MIN_VALUE) return IntProgression.EMPTY
    return IntProgression(this, to - 1, 1)
}
