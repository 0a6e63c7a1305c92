package common

import android.content.Context
import androidx.navigation.NavDestination

object DestinationNames {
    /** The resource name of [id], or the id itself when it is no resource. */
    @JvmStatic
    fun displayName(context: Context, id: Int): String = NavDestination.getDisplayName(context, id)
}
