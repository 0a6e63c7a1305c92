/*
 * Finds Throwable's public addSuppressed(Throwable) method once, when this object is first used,
 * and exposes it through a read-only property that stays null when no such method exists.
 */
package app.suppress

import java.lang.reflect.Method

object AddSuppressedLookup {
    val addSuppressedMethod: Method?
        get() = _addSuppressedMethod

    private val _addSuppressedMethod: Method?

    init {
        val all = Throwable::class.java.methods

        fun findAddSuppressed(): Method? {
            for (method in all) {
                // Checking the single parameter type picks that exact overload, and the first
                // match in the public method array wins.
                if (method.name == "addSuppressed"
                    && method.parameterTypes.size == 1
                    && method.parameterTypes[0] == Throwable::class.java
                ) {
                    return method
                }
            }
            return null
        }
        _addSuppressedMethod = findAddSuppressed()

        fun findGetSuppressed(): Method? {
            for (method in all) {
                if (method.name == "getSuppressed") {
                    return method
                }
            }
            return null
        }

        // getSuppressed is looked up as well, but the result is not kept
        findGetSuppressed()
    }
}
