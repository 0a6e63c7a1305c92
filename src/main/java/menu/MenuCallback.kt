package menu

import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.view.menu.MenuPresenter

/** appcompat MenuPresenter.Callback under the names callers use. */
typealias MenuCallback = MenuPresenter.Callback
typealias MenuModel = MenuBuilder
