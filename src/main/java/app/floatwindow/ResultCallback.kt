package app.floatwindow

import app.auth3.AuthResultPair
import app.consent.Checks
import functions.SuspendFunction

/** Activity-result callbacks; [kind] picks one. 5: the sign-in asked for before a purchase (the session itself is kept by the auth layer). */
class ResultCallback(@JvmField val kind: Int) : SuspendFunction {
    override fun invoke(result: Any?): Any? {
        val pair = result as AuthResultPair?
        Checks.report("billing_sign_in " + pair?.code)
        return Unit
    }
}
