package storage

import android.content.Context

/** Keeps the application context. */
class ContextStore(context: Context) {
    @JvmField
    val context: Context = context.applicationContext ?: context
}
