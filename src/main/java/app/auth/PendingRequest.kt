package app.auth

import java.util.concurrent.Future

// One running request for a URL: its listeners, its first value (secondary), whether that value came (isFirst)
// and whether it finished (isDone), and the future that runs it.
class PendingRequest {
  @JvmField val listeners: MutableList<Any?> = ArrayList()
  @JvmField var isFirst: Boolean = false
  @JvmField var isDone: Boolean = false
  @JvmField var secondary: String? = null
  @JvmField var future: Future<*>? = null
}
