package app.floatwindow

import app.auth3.AuthResultPair
import app.consent.Checks
import functions.SuspendFunction

/**
 * Activity-result callbacks of the sign-in flow (the session itself is kept by the auth layer); [kind] picks one.
 * 0: the For-you header's sign-in. 5: the sign-in asked for before a purchase (reported).
 */
class ResultCallback(@JvmField val kind: Int) : SuspendFunction {
    override fun invoke(result: Any?): Any? {
        val pair = result as AuthResultPair?
        if (kind == 5) Checks.report("billing_sign_in " + pair?.code)
        return Unit
    }
}
