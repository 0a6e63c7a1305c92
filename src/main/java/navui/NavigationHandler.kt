package navui

import android.view.MenuItem
import androidx.navigation.ui.NavigationUI
import com.google.android.material.navigation.NavigationBarView
import nav.NavigationController

/** A navigation bar's item listener that navigates [controller] to the item's destination. */
class NavigationHandler(@JvmField val controller: NavigationController) : NavigationBarView.OnItemSelectedListener {
    override fun onNavigationItemSelected(item: MenuItem) = NavigationUI.onNavDestinationSelected(item, controller.controller)
}
