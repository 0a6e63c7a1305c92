// Stand-in for Google Play services Tasks' Task (as a task's listeners and continuations see it), relocated to tasks.
package tasks

typealias PendingTask = com.google.android.gms.tasks.Task<Any?>
