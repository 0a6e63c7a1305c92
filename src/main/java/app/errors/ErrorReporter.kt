package app.errors

import app.consent.Checks

/** Notes that an action the user asked for failed (its snackbar already told the user): Checks.recordFailure. */
object ErrorReporter {
    @JvmStatic
    fun reportError() = Checks.recordFailure()
}
