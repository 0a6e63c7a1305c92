package app.navigation.impl

import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph

/** The back-stack side of a NavController (newer navigation's NavControllerImpl), over the 2.7 controller. */
class NavControllerImpl(private val controller: NavController) {
    val backQueue: List<NavBackStackEntry> get() = controller.currentBackStack.value

    fun currentDestination(): NavDestination? = controller.currentDestination

    fun graph(): NavGraph = controller.graph

    fun topGraph(): NavGraph = controller.graph

    fun popBackStackInternal(destinationId: Int, inclusive: Boolean, saveState: Boolean): Boolean =
        call("popBackStackInternal", arrayOf(Int::class.java, Boolean::class.java, Boolean::class.java),
            destinationId, inclusive, saveState)

    fun dispatchOnDestinationChanged(): Boolean = call("dispatchOnDestinationChanged", arrayOf())

    // Both are private in navigation 2.7: the library's own code runs, not a copy.
    private fun call(name: String, types: Array<Class<*>>, vararg args: Any): Boolean =
        NavController::class.java.getDeclaredMethod(name, *types).apply { isAccessible = true }
            .invoke(controller, *args) as Boolean

    companion object {
        /** The destination [destinationId], looked up from [lastVisited] (else [graph]) through its graph and the parents. */
        fun findDestination(destinationId: Int, graph: NavGraph, lastVisited: NavDestination?, searchChildren: Boolean): NavDestination? {
            if (graph.id == destinationId) return graph
            val node = lastVisited ?: graph
            if (node.id == destinationId) return node
            val owner = node as? NavGraph ?: node.parent!!
            return owner.findNode(destinationId) ?: if (searchChildren) owner.findNested(destinationId) else null
        }

        private fun NavGraph.findNested(id: Int): NavDestination? =
            asSequence().mapNotNull { if (it.id == id) it else (it as? NavGraph)?.findNested(id) }.firstOrNull()
    }
}
