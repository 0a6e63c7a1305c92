package com.android.vmapp.ui.vm.settings

import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import androidx.preference.PreferenceFragmentCompat
import app.settings.NotificationSettingsFragment
import com.android.vmapp.ui.base.preference.BasePreferenceActivity
import com.clone.android.dual.space.R

/** The VM's notification screen (VM settings → notifications) below a toolbar with an up arrow. */
class VMNotificationActivity : BasePreferenceActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_vm_notification)
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
    }

    override fun createPreferenceFragment(): PreferenceFragmentCompat? {
        if (vmInstance == null) {
            finish()
            return null
        }
        val fragment = NotificationSettingsFragment()
        supportFragmentManager.beginTransaction().replace(R.id.settings_container, fragment).commit()
        return fragment
    }
}
