/*
 * Adapts the delegate to a suspend operator, so a coroutine can call it with function syntax.
 */
package app.db.insert

import kotlinx.coroutines.CoroutineScope

// Suspend block that ignores its scope and runs the delegate once.
class InsertCoroutine(private val delegate: FetchStateMachine) {
    suspend operator fun invoke(scope: CoroutineScope) {
        delegate.invoke()
    }
}
