package com.android.vmapp.ui.vm.settings

import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import androidx.preference.PreferenceFragmentCompat
import app.settings.SettingsFragment
import com.android.vmapp.ui.base.preference.BasePreferenceActivity
import com.clone.android.dual.space.R

/** A VM's settings (opened from its card with the VM's id): the SettingsFragment below a toolbar with an up arrow. */
class VMSettingsActivity : BasePreferenceActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_vm_settings)
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
    }

    override fun createPreferenceFragment(): PreferenceFragmentCompat? {
        if (vmInstance == null) {
            finish()
            return null
        }
        val fragment = SettingsFragment()
        supportFragmentManager.beginTransaction().replace(R.id.settings_container, fragment).commit()
        return fragment
    }
}
