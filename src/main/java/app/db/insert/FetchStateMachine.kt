package app.db.insert

// The block InsertCoroutine runs: a plain no-argument function.
typealias FetchStateMachine = () -> Unit
