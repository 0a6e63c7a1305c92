/*
 * Collects navigation options in plain mutable fields and turns them into NavOptions wrapped in
 * NavigationOptions.
 */
package nav

import androidx.navigation.NavOptions

class NavigationOptions(@JvmField val options: NavOptions)

/** NavOptions.Builder's fields, set directly. */
class OptionsBuilder {
    @JvmField var singleTop = false
    @JvmField var restoreState = false
    /**
     * -1 here and in the animation fields matches NavOptions.Builder's own unset values; build
     * passes every field, so changing these defaults changes every navigation built here.
     */
    @JvmField var popUpToId = -1
    @JvmField var popUpToInclusive = false
    @JvmField var popUpToSaveState = false
    @JvmField var enterAnim = -1
    @JvmField var exitAnim = -1
    @JvmField var popEnterAnim = -1
    @JvmField var popExitAnim = -1

    fun build() = NavigationOptions(NavOptions.Builder().setLaunchSingleTop(singleTop).setRestoreState(restoreState)
        .setPopUpTo(popUpToId, popUpToInclusive, popUpToSaveState).setEnterAnim(enterAnim).setExitAnim(exitAnim)
        .setPopEnterAnim(popEnterAnim).setPopExitAnim(popExitAnim).build())
}
