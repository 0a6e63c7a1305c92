package contextmodule

import android.content.Context

/** Supplies the application Context to the event-transport graph. */
class ContextModule(@JvmField val context: Context)
