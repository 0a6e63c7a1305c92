/*
 * Gives a double-ended queue of coroutine launchers a single type name.
 */
package queues

typealias LaunchQueue = ArrayDeque<fetching.CoroutineLauncher>
