package intents

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import activities.ContextActivities

/** Helpers for sending the user to the system page where the app's permissions are granted. */
object ChatEvent {
    @JvmStatic
    fun toArrayList(names: Array<String>): ArrayList<String> = arrayListOf(*names)

    /** The activity [context] is or wraps, or null. */
    @JvmStatic
    fun findActivity(context: Context?): Activity? = ContextActivities.findActivity(context)

    /** The app's settings page, where the [permissions] are granted. */
    @JvmStatic
    fun createIntent(context: Context?, permissions: List<String>): Intent =
        Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context?.packageName, null))
}
