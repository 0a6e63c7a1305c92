// Stand-in for Google Play services Tasks' Task, relocated to tasks.
package tasks

typealias TaskHandle = com.google.android.gms.tasks.Task<*>
