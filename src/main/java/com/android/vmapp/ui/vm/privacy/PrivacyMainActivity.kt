package com.android.vmapp.ui.vm.privacy

import android.os.Bundle
import com.android.vmapp.ui.base.BaseActivity
import com.clone.android.dual.space.R

/** The privacy space: hosts [PrivacyMainFragment], the list of hidden VMs (the fragment sets up its own toolbar). */
class PrivacyMainActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_privacy_main)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().replace(R.id.fragment_container, PrivacyMainFragment()).commit()
        }
    }
}
