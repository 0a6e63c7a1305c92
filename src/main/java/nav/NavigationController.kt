/*
 * Wraps a NavController and exposes its context, a NavState built over it once, and navigation by
 * destination id.
 */
package nav

import android.content.Context
import android.os.Bundle
import androidx.navigation.NavController
import state.NavState

/** A NavController under the names callers use. */
class NavigationController(@JvmField val controller: NavController) {
    val context: Context get() = controller.context
    val state = NavState(controller)

    /**
     * Null options pass null NavOptions, so NavController navigates with its defaults.
     */
    fun navigate(id: Int, args: Bundle?, options: NavigationOptions?) = controller.navigate(id, args, options?.options)
}
