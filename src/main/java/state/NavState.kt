/*
 * Reads the NavController afresh on each call: its current destination through ListItem.of, and
 * its graph wrapped in ErrorResult.
 */
package state

import androidx.navigation.NavController
import nav.ErrorResult
import nav.ListItem

/** A NavController's current destination and graph. */
class NavState(private val controller: NavController) {
    fun currentItem(): ListItem? = ListItem.of(controller.currentDestination)

    fun rootGraph() = ErrorResult(controller.graph)
}
