package contexts

import android.content.Context

/** Holds a context (a component's context module). */
interface ContextRef {
    val kind: Context
}
