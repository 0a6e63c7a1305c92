package com.android.vmapp.ui.vm.privacy

import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import app.privacy.PrivacyPreferencesFragment
import com.android.vmapp.ui.base.BaseActivity
import com.clone.android.dual.space.R

/** The privacy space's settings (its menu → settings): hosts [PrivacyPreferencesFragment]. */
class PrivacySettingActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_privacy_setting)
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().replace(R.id.settings_container, PrivacyPreferencesFragment()).commit()
        }
    }
}
