package activities

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper

object ContextActivities {
    /** The activity [context] is or wraps, or null. */
    @JvmStatic
    fun findActivity(context: Context?): Activity? {
        var c = context
        while (c is ContextWrapper) {
            if (c is Activity) return c
            c = c.baseContext
        }
        return null
    }
}
