package com.android.vmapp.ui.vm.settings

import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import androidx.preference.PreferenceFragmentCompat
import com.android.vmapp.ui.base.preference.BasePreferenceActivity
import com.clone.android.dual.space.R
import settings.CoordinateSettingsFragment

/** The VM's location screen (VM settings → location): a CoordinateSettingsFragment below a toolbar with an up arrow. */
class VMLocationActivity : BasePreferenceActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_vm_location)
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
    }

    override fun createPreferenceFragment(): PreferenceFragmentCompat? {
        if (vmInstance == null) {
            finish()
            return null
        }
        val fragment = CoordinateSettingsFragment()
        supportFragmentManager.beginTransaction().replace(R.id.settings_container, fragment).commit()
        return fragment
    }
}
