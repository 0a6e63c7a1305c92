/*
 * Shows the settings layout under a toolbar with an up arrow and puts AppSettingsFragment into its
 * container.
 */
package com.android.vmapp.ui.settings

import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import app.settings.AppSettingsFragment
import com.android.vmapp.ui.base.BaseActivity
import com.clone.android.dual.space.R

/** The app's settings screen (For you → Settings): hosts AppSettingsFragment. */
class SettingsActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_settings)
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        // The toolbar was just set as the action bar, so supportActionBar is not null here.
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        // On recreation the fragment manager restores the fragment by itself. Replacing only on a
        // fresh start keeps the restored fragment and its state.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().replace(R.id.settings_container, AppSettingsFragment()).commit()
        }
    }
}
