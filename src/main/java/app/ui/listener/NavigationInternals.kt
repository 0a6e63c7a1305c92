// NavController/NavDestination (and Snackbar) members the R8-inlined NavigationUI code in ClickHandler reads; navigation 2.7
// keeps them private or lacks them, so they are taken from its public state (deepLinkHandled by reflection).
package app.ui.listener

import android.app.Activity
import android.content.ContextWrapper
import androidx.navigation.NavController
import androidx.navigation.NavDeepLinkRequest
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph
import app.navigation.impl.NavControllerImpl
import com.google.android.material.snackbar.BaseTransientBottomBar
import app.navigation.impl.NavDestinationImpl

internal val NavController.impl: NavControllerImpl get() = NavControllerImpl(this)

internal val NavDestination.impl: NavDestinationImpl get() = NavDestinationImpl(this)

internal val NavGraph.graphImpl: NavGraph get() = this

/** Entries on the back stack that are not graphs. */
internal fun NavController.destinationCount(): Int = currentBackStack.value.count { it.destination !is NavGraph }

internal val NavController.activity: Activity?
    get() = generateSequence(context) { (it as? ContextWrapper)?.baseContext }.firstOrNull { it is Activity } as Activity?

internal val NavController.deepLinkHandled: Boolean
    get() = NavController::class.java.getDeclaredField("deepLinkHandled").apply { isAccessible = true }.getBoolean(this)

/** 2.7's matchDeepLink searches this graph and its children itself; [lastVisited] only guards newer versions' recursion. */
@Suppress("UNUSED_PARAMETER")
internal fun NavGraph.matchDeepLink(request: NavDeepLinkRequest, lastVisited: NavGraph): NavDestination.DeepLinkMatch? =
    matchDeepLink(request)

/** Snackbar's protected dispatchDismiss (the action button's click ends with it). */
internal fun BaseTransientBottomBar<*>.dispatchDismiss(event: Int) {
    BaseTransientBottomBar::class.java.getDeclaredMethod("dispatchDismiss", Int::class.java)
        .apply { isAccessible = true }.invoke(this, event)
}
