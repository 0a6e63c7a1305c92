package app.backup

import kotlin.coroutines.Continuation

/** The transforms the backup list combines a row's flows with (ListBackupCoroutine). */
object CombineLambdas {
    /** combine's transform (arity 3; kind 2 is the backup row's): pairs the row's task state with its progress. */
    class ErrorHandlerSuspend(arity: Int, kind: Int, continuation: Continuation<*>?) :
        Function3<Any?, Any?, Continuation<Any?>, Any?> {
        override fun invoke(state: Any?, progress: Any?, continuation: Continuation<Any?>): Any? = Pair(state, progress)
    }
}
