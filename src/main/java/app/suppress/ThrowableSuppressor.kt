/*
 * Adds one throwable to another's suppressed list through the looked-up method, and does nothing
 * when no method was found.
 */
package app.suppress

/**
 * Compat wrapper around `java.lang.Throwable.addSuppressed(Throwable)`.
 */
open class ThrowableSuppressor {
    open fun addSuppressed(cause: Throwable, exception: Throwable) {
        AddSuppressedLookup.addSuppressedMethod?.invoke(cause, exception)
    }
}
