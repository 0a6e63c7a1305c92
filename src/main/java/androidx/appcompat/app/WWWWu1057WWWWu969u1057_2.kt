package androidx.appcompat.app

import android.view.Window
import androidx.appcompat.view.menu.MenuBuilder

/**
 * AppCompatDelegateImpl (package-private in appcompat) as its action-menu presenter callback sees it: the window, and
 * closing the action menu.
 */
class WWWWu1057WWWWu969u1057_2(delegate: AppCompatDelegate) {
    private val impl = delegate as AppCompatDelegateImpl

    val `WWoᆑWWoӁᆑ`: Window
        get() = impl.mWindow

    fun `WWWoࠟWWWoॣࠟ`(menu: MenuBuilder) = impl.checkCloseActionMenu(menu)
}
