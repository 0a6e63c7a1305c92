// Stand-in for Google Play services Tasks' Continuation, relocated to tasks (its `then` under the name callers use).
package tasks

import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task

interface TaskContinuation : Continuation<Any?, Any?> {
    fun invokeAction(task: TaskHandle): Any?

    override fun then(task: Task<Any?>): Any? = invokeAction(task)
}
