/*
 * Converts between time units and adds packed durations: each DurationUnit carries its TimeUnit,
 * UnitConverter converts through it, and DurationMath adds raw values whose low bit marks
 * nanoseconds or milliseconds.
 */
package timing

import java.util.concurrent.TimeUnit

/** kotlin.time.DurationUnit (relocated), in order from nanoseconds to days. */
enum class DurationUnit(@JvmField val timeUnit: TimeUnit) {
    NANOSECONDS(TimeUnit.NANOSECONDS), MICROSECONDS(TimeUnit.MICROSECONDS), MILLISECONDS(TimeUnit.MILLISECONDS),
    SECONDS(TimeUnit.SECONDS), MINUTES(TimeUnit.MINUTES), HOURS(TimeUnit.HOURS), DAYS(TimeUnit.DAYS)
}

/** kotlin.time unit conversions (relocated). */
object UnitConverter {
    @JvmStatic fun convertLong(value: Long, from: DurationUnit, to: DurationUnit): Long = to.timeUnit.convert(value, from.timeUnit)

    @JvmStatic fun convertDouble(value: Double, from: DurationUnit, to: DurationUnit): Double {
        // A finer target gives the whole multiplier, e.g. seconds to milliseconds is 1000, so 1.5
        // becomes 1500.0; a coarser target truncates to 0, so the value is divided by the reverse
        // factor instead.
        val ratio = to.timeUnit.convert(1, from.timeUnit)
        return if (ratio > 0) value * ratio else value / from.timeUnit.convert(1, to.timeUnit)
    }
}

/** kotlin.time.Duration's sum of two raw durations (value shl 1; low bit 0 = nanoseconds, 1 = milliseconds). */
object DurationMath {
    private const val MAX_NS = 4611686018426999999L
    private const val MAX_MS = 4611686018427387903L

    @JvmStatic fun addDurations(a: Long, b: Long): Long {
        if (a and 1L == 0L && b and 1L == 0L) {
            val sum = (a shr 1) + (b shr 1)
            // A nanosecond sum out of range is kept as whole milliseconds instead.
            return if (sum in -MAX_NS..MAX_NS) sum shl 1 else millis(sum / 1_000_000)
        }
        return millis(toMillis(a) + toMillis(b))
    }

    private fun toMillis(raw: Long) = if (raw and 1L == 0L) (raw shr 1) / 1_000_000 else raw shr 1
    private fun millis(value: Long) = (value.coerceIn(-MAX_MS, MAX_MS) shl 1) + 1
}
