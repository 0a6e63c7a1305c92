// Stand-in for Play Services' task plumbing: the TaskCompletionSource a remote call completes.
package taskapi

import com.google.android.gms.tasks.TaskCompletionSource

class TaskCompletionHolder(@JvmField val source: TaskCompletionSource<Any?> = TaskCompletionSource())
