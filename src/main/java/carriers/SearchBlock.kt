package carriers

/** The carrier search: waits 300 ms, then reloads the list for the text. */
typealias SearchBlock = app.flags.DelayedCallContinuation
