// CoordinatorLayout, NavigationBarView and ViewPager2 members the inlined library code in TypedHolder reads; the
// libraries keep them private, so they are reached by reflection or through the public API.
package app.auth2

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.WindowInsetsCompat
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.navigation.NavigationBarView
import viewcompat.InsetsSnapshot

private fun field(type: Class<*>, name: String) = type.getDeclaredField(name).apply { isAccessible = true }

/** mLastInsets. */
internal var CoordinatorLayout.`WWWWሎWWWWܣሎ`: InsetsSnapshot?
    get() = (field(CoordinatorLayout::class.java, "mLastInsets").get(this) as WindowInsetsCompat?)?.let { InsetsSnapshot(it) }
    set(value) = field(CoordinatorLayout::class.java, "mLastInsets").set(this, value?.compat)

/** mDrawStatusBarBackground. */
internal var CoordinatorLayout.`WWWWሗWWWWшሗ`: Boolean
    get() = field(CoordinatorLayout::class.java, "mDrawStatusBarBackground").getBoolean(this)
    set(value) = field(CoordinatorLayout::class.java, "mDrawStatusBarBackground").setBoolean(this, value)

/** The behavior of a child's layout params. */
internal val CoordinatorLayout.LayoutParams.`WWWW̏WWWWβ̏`: CoordinatorLayout.Behavior<*>? get() = behavior

/** selectedListener. */
internal val NavigationBarView.`WWWWཀྵWWWWࠤཀྵ`: NavigationBarView.OnItemSelectedListener?
    get() = field(NavigationBarView::class.java, "selectedListener").get(this) as NavigationBarView.OnItemSelectedListener?

/** isUserInputEnabled. */
internal val ViewPager2.`WWoዕWWoూዕ`: Boolean get() = isUserInputEnabled

/** setCurrentItemInternal(item, smoothScroll = true). */
internal fun ViewPager2.`WWWȏWWWoನ̑`(item: Int) = setCurrentItem(item, true)
