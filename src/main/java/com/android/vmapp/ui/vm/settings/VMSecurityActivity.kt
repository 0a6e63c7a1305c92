/*
 * Shows the security settings screen for the activity's vmInstance. onCreate sets the layout and a
 * toolbar with an up arrow. createPreferenceFragment installs a SecuritySettingsFragment and keeps
 * it in securityFragment. onBackPressed uses that fragment's passwordCleared flag, together with the VM
 * level, to choose between a restart dialog and leaving.
 */
package com.android.vmapp.ui.vm.settings

import android.app.Dialog
import android.os.Bundle

import androidx.appcompat.widget.Toolbar
import androidx.preference.PreferenceFragmentCompat

import com.android.vmapp.ui.base.preference.BasePreferenceActivity
import com.clone.android.dual.space.R

import dialog.AlertDialogBuilder

import codec.StringDecoder

import app.settings.SecurityDialogListener
import app.settings.SecuritySettingsFragment

class VMSecurityActivity : BasePreferenceActivity() {

  /**
   * This is null whenever createPreferenceFragment bailed out, and then back is always handled
   * normally.
   */
  @JvmField var securityFragment: SecuritySettingsFragment? = null

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.activity_vm_security)

    val toolbar = findViewById<Toolbar>(R.id.toolbar)
    setSupportActionBar(toolbar)
    // The !! depends on the toolbar just set by setSupportActionBar.
    supportActionBar!!.setDisplayHomeAsUpEnabled(true)
  }

  override fun createPreferenceFragment(): PreferenceFragmentCompat? {
    // Without a vmInstance, the activity finishes and no fragment is created or returned.
    if (vmInstance == null) {
      finish()
      return null
    }
    val fragment = SecuritySettingsFragment()
    supportFragmentManager.beginTransaction().replace(R.id.settings_container, fragment).commit()
    securityFragment = fragment
    return fragment
  }

  override fun onBackPressed() {
    val fragment = securityFragment
    // Only changes at status 4 or above trigger the dialog. For example, passwordCleared true at level 2
    // exits directly.
    if (fragment != null && fragment.passwordCleared && vmInstance!!.status >= 4) {
      val builder = AlertDialogBuilder(this)
      builder.setTitle(R.string.dialog_title_restart)
      builder.setMessage(R.string.dialog_msg_restart)
      // INITIAL_STATE (0) marks confirm and 1 marks cancel for the shared listener type.
      builder.setPositiveButton(
          R.string.dialog_button_confirm, SecurityDialogListener(this, INITIAL_STATE))
      builder.setNegativeButton(R.string.dialog_button_cancel, SecurityDialogListener(this, 1))
      val dialog: Dialog = builder.create()
      // The decoded value is not used.
      StringDecoder.decode(
          byteArrayOf(-24, -4, -22, -3, 74, 19, 37, 34, -91, -96, -90),
          byteArrayOf(-117, -114, -113, -100, 62, 118, 13, 12))
      dialog.show()
    } else {
      // This is skipped while the dialog is showing, so the activity stays open.
      super.onBackPressed()
    }
  }

  companion object {
    @JvmField val INITIAL_STATE:Int = 0
  }
}
