package tracking

import app.consent.Checks
import com.google.firebase.Firebase
import com.google.firebase.analytics.analytics
import com.google.firebase.analytics.logEvent

// Analytics of the billing screen: the state it is entered/left in, the dialogs it shows, the store and mail links.
private fun logBilling(event: String, value: String) = Firebase.analytics.logEvent(event) { param("state", value) }

fun logScreen(state: String) = logBilling("billing_screen", state)

fun logExit(state: String) = logBilling("billing_exit", state)

fun logDialog(name: String) = logBilling("billing_dialog", name)

fun requireStore(source: String) = Checks.record(source)

fun reportError() = Checks.recordFailure()

fun prepareFeedback() = Checks.report("billing_feedback")
