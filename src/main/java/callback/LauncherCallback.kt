package callback

/** Runs and drops the callback stored for the launcher it is registered with. */
typealias LauncherCallback = app.activityresult.UnregisterTask
