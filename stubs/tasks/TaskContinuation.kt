// Stand-in for Google Play services Tasks' Continuation, relocated to tasks (its `then` under the name callers use).
package tasks

import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task

interface TaskContinuation : Continuation<Any?, Any?> {
    // Implementors override one of the two names (the hub: invokeAction; TypedHolder, remote config: then).
    @Suppress("UNCHECKED_CAST")
    fun invokeAction(task: TaskHandle): Any? = then(task as Task<Any?>)

    override fun then(task: Task<Any?>): Any? = invokeAction(task)
}
