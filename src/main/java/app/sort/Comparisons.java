/*
 * Exposes Kotlin's compareValues to Java with raw Comparable arguments; compare is a second name
 * for the same call.
 */
package app.sort;

import kotlin.comparisons.ComparisonsKt;

/** Kotlin's compareValues for Java callers: nulls sort first. */
public final class Comparisons {
    private Comparisons() {}

    /**
     * Raw types accept any two Comparables, so mismatched types can fail inside compareTo.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static int compareValues(Comparable a, Comparable b) {
        return ComparisonsKt.compareValues(a, b);
    }

    @SuppressWarnings("rawtypes")
    public static int compare(Comparable a, Comparable b) {
        return compareValues(a, b);
    }
}
