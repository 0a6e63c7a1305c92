/*
 * Hosts the ROM screen layout, uses its toolbar as the action bar with Up navigation, and gives
 * the fragment container a window-insets listener.
 */
package com.android.vmapp.ui.vm.rom

import android.os.Bundle
import android.view.View
import com.android.vmapp.ui.base.BaseActivity
import com.clone.android.dual.space.R
import compat.ViewCompatHelper
import app.ads.SettingsHandler

class VMRomActivity : BaseActivity() {

    companion object {
        const val DEFAULT_MODE = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_vm_rom)
        setSupportActionBar(findViewById(R.id.toolbar))
        // The non-null assertion relies on the action bar set on the line above.
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        val view = findViewById<View>(R.id.fragment_container_view)
        // 为内容容器设置窗口边衬区监听
        ViewCompatHelper.setOnApplyWindowInsetsListener(view, SettingsHandler(2))
    }
}
