package menus

import androidx.appcompat.view.menu.MenuBuilder

typealias MenuModel = MenuBuilder

/** appcompat MenuBuilder.Callback under the names callers use. */
interface MenuCallback : MenuBuilder.Callback {
    fun onMenuChanged(menu: MenuModel)

    override fun onMenuModeChange(menu: MenuBuilder) = onMenuChanged(menu)
}
