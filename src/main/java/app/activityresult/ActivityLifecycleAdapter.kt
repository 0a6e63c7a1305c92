package app.activityresult

/** The do-nothing lifecycle callbacks under the name the floating window's display callback uses. */
typealias ActivityLifecycleAdapter = ActivityCallbacks
