package nav

import androidx.navigation.ActivityNavigator
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph

/** A navigation destination ([info]); graphs and activity destinations are wrapped by their own kinds. */
open class ListItem(@JvmField val info: NavDestination) {
    val parent: ErrorResult? get() = info.parent?.let { ErrorResult(it) }

    override fun toString() = info.toString()

    companion object {
        @JvmStatic
        fun of(d: NavDestination?): ListItem? = when (d) {
            null -> null
            is NavGraph -> ErrorResult(d)
            is ActivityNavigator.Destination -> ActivityTarget(d)
            else -> ListItem(d)
        }
    }
}

/** A navigation graph. */
class ErrorResult(@JvmField val graph: NavGraph) : ListItem(graph) {
    fun findItem(id: Int): ListItem? = of(graph.findNode(id))
}

/** A destination that starts an activity. */
class ActivityTarget(d: ActivityNavigator.Destination) : ListItem(d)
