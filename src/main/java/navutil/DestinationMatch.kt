package navutil

import androidx.navigation.NavDestination.Companion.hierarchy
import nav.ListItem

object DestinationMatch {
    /** Whether [destination] or one of its parents has [id]. */
    @JvmStatic
    fun matches(id: Int, destination: ListItem): Boolean = destination.info.hierarchy.any { it.id == id }
}
