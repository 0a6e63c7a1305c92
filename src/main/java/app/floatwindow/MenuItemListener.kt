package app.floatwindow

import com.android.vmapp.window.VMMenuView

/** Told which entry of a floating window's menu was picked. */
fun interface MenuItemListener {
    fun onMenuItemClick(menu: VMMenuView, item: WindowSnapshot)
}
