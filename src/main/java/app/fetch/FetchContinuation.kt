package app.fetch

// A task's listener queue: the callbacks waiting for it, guarded by lock.
class FetchContinuation {
  @JvmField val lock: Any = Any()
  @JvmField val callbacks: MutableCollection<Any?> = ArrayList()
}
