package wrappers

import android.content.Context
import android.content.ContextWrapper

/** A context used for resource look-ups; [isUiContext] tells whether it may show UI. */
class ResourceContext(base: Context, @JvmField val isUiContext: Boolean) : ContextWrapper(base)
