package work

/** A running piece of work that can be cancelled (a coroutine Job). */
typealias Task = kotlinx.coroutines.Job
