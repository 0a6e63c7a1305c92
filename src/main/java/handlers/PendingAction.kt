package handlers

// An action held back until a preference's change listener is detached, then run.
fun interface PendingAction {
    fun run()
}
