package callback

import app.activityresult.ResultLaunchers

/** The pending activity-result callbacks, keyed by launcher (the registry of [ResultLaunchers] under the name BillingActivity reads). */
object CallbackRegistry {
    @JvmField val callbacks = ResultLaunchers.launcherCallbacks
}
