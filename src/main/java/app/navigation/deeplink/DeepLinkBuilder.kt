package app.navigation.deeplink

import android.content.Intent
import androidx.core.app.TaskStackBuilder
import androidx.navigation.NavController
import androidx.navigation.NavDeepLinkBuilder
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph
import app.bundle.PendingDestination

/**
 * NavDeepLinkBuilder with its state open (the R8-inlined "up" code fills it directly); the task stack itself
 * comes from the library's builder.
 */
class DeepLinkBuilder(private val navController: NavController) {
    val intent = Intent()
    val destinations = ArrayList<PendingDestination>()
    var graph: NavGraph? = navController.graph

    /** Throws when a destination is not in [graph], as the library does. */
    fun verifyAllDestinations() {
        val graph = graph!!
        for (d in destinations) {
            if (find(graph, d.destinationId) == null) {
                val name = NavDestination.getDisplayName(navController.context, d.destinationId)
                throw IllegalArgumentException("Navigation destination $name cannot be found in the navigation graph $graph")
            }
        }
    }

    fun createTaskStackBuilder(): TaskStackBuilder {
        val builder = NavDeepLinkBuilder(navController.context).setGraph(graph ?: navController.graph)
        destinations.forEach { builder.addDestination(it.destinationId, it.arguments) }
        builder.setArguments(intent.getBundleExtra(NavController.KEY_DEEP_LINK_EXTRAS))
        return builder.createTaskStackBuilder()
    }

    private fun find(node: NavDestination, id: Int): NavDestination? =
        if (node.id == id) node else (node as? NavGraph)?.asSequence()?.mapNotNull { find(it, id) }?.firstOrNull()
}
