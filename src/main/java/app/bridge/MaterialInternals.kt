package app.bridge

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import com.google.android.material.navigationrail.NavigationRailView

// Members of Material views that Material keeps package-private or private; read here the way Material itself reads them.

private fun <T> Any.callHidden(owner: Class<*>, method: String): T {
    val m = owner.getDeclaredMethod(method)
    m.isAccessible = true
    @Suppress("UNCHECKED_CAST")
    return m.invoke(this) as T
}

private fun Any.readHidden(owner: Class<*>, field: String): Any? {
    val f = owner.getDeclaredField(field)
    f.isAccessible = true
    return f.get(this)
}

/** ExtendedFloatingActionButton.getCollapsedSize(): the width and height of the collapsed (icon-only) button. */
internal val ExtendedFloatingActionButton.collapsedSize: Int
    get() = callHidden(ExtendedFloatingActionButton::class.java, "getCollapsedSize")

/** ExtendedFloatingActionButton.getCollapsedPadding(): the start and end padding of the collapsed button. */
internal val ExtendedFloatingActionButton.collapsedPadding: Int
    get() = callHidden(ExtendedFloatingActionButton::class.java, "getCollapsedPadding")

/** NavigationRailView.paddingTopSystemWindowInsets (null: follow fitsSystemWindows). */
internal val NavigationRailView.`WWၚஊၚ`: Boolean?
    get() = readHidden(NavigationRailView::class.java, "paddingTopSystemWindowInsets") as Boolean?

/** NavigationRailView.paddingBottomSystemWindowInsets (null: follow fitsSystemWindows). */
internal val NavigationRailView.`WoოWo੍ო`: Boolean?
    get() = readHidden(NavigationRailView::class.java, "paddingBottomSystemWindowInsets") as Boolean?

/** NavigationRailView.paddingStartSystemWindowInsets (null: follow fitsSystemWindows). */
internal val NavigationRailView.`WWWWᄳWWWW़ᄳ`: Boolean?
    get() = readHidden(NavigationRailView::class.java, "paddingStartSystemWindowInsets") as Boolean?
