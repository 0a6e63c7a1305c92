package app.floatwindow

import com.android.vmapp.window.VMMenuView

/** Work posted to a view; [kind] picks it. 1: the menu entry at [position] of a VMMenuView was clicked. */
class ViewRunnable(@JvmField val target: Any?, @JvmField val position: Int, @JvmField val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            else -> {
                val menu = target as VMMenuView
                menu.listener.onMenuItemClick(menu, menu.items[position])
            }
        }
    }
}
