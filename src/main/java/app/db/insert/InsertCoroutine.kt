/*
 * Adapts the delegate to a suspend operator, so a coroutine can call it with function syntax.
 */
package app.db.insert

import kotlinx.coroutines.CoroutineScope as WWoubf9WWoua20ubf9_2

// Suspend block that ignores its scope and runs the delegate once.
class InsertCoroutine(private val delegate: FetchStateMachine) {
    suspend operator fun invoke(scope: WWoubf9WWoua20ubf9_2) {
        delegate.invoke()
    }
}
