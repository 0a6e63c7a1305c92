package common

import androidx.navigation.NavGraph.Companion.findStartDestination
import nav.ErrorResult
import nav.ListItem

object GraphUtil {
    /** The start destination of [graph], following nested graphs' starts. */
    @JvmStatic
    fun findStart(graph: ErrorResult): ListItem = ListItem.of(graph.graph.findStartDestination())!!
}
