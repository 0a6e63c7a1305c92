package app.navigation.callback

import androidx.navigation.ui.AppBarConfiguration

/** An AppBarConfiguration fallback that runs [action] (a function returning whether it handled "up"). */
class NavigateUpCallback(@JvmField val kind: Int, @JvmField val action: Any) : AppBarConfiguration.OnNavigateUpListener {
    override fun onNavigateUp(): Boolean = (action as Function0<*>).invoke() as Boolean
}
