/*
 * Shows the phone settings screen for the activity's vmInstance. onCreate sets the layout and a
 * toolbar with an up arrow. createPreferenceFragment installs a PhoneSettingsFragment and
 * remembers it in phoneFragment. onBackPressed checks that fragment's bridgepending flag and the
 * VM level to decide between a restart dialog and a normal exit.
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

import app.settings.PhoneResetDialogListener
import settings.PhoneSettingsFragment

class VMPhoneActivity : BasePreferenceActivity() {

  /**
   * This stays null until createPreferenceFragment succeeds, and then back exits without a dialog.
   */
  @JvmField var phoneFragment: PhoneSettingsFragment? = null

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.activity_vm_phone)

    val toolbar = findViewById<Toolbar>(R.id.toolbar)
    setSupportActionBar(toolbar)
    supportActionBar!!.setDisplayHomeAsUpEnabled(true)
  }

  override fun createPreferenceFragment(): PreferenceFragmentCompat? {
    // A missing vmInstance closes the screen before any fragment transaction is made.
    if (vmInstance == null) {
      finish()
      return null
    }
    val fragment = PhoneSettingsFragment()
    // replace swaps out whatever fragment is in settings_container, and commit schedules the
    // change rather than running it at once.
    supportFragmentManager.beginTransaction().replace(R.id.settings_container, fragment).commit()
    phoneFragment = fragment
    return fragment
  }

  override fun onBackPressed() {
    val fragment = phoneFragment
    // The dialog needs bridgepending true and status at least 4. For example, level 3 with a
    // pending flag still exits directly.
    if (fragment != null && fragment.bridgepending && vmInstance!!.status >= 4) {
      val builder = AlertDialogBuilder(this)
      builder.setTitle(R.string.dialog_title_restart)
      builder.setMessage(R.string.dialog_msg_restart)
      // The listener gets code 0 from INITIAL_STATE for confirm and 1 for cancel.
      builder.setPositiveButton(
          R.string.dialog_button_confirm, PhoneResetDialogListener(this, INITIAL_STATE))
      builder.setNegativeButton(R.string.dialog_button_cancel, PhoneResetDialogListener(this, 1))
      val dialog: Dialog = builder.create()
      // The decoded value is not used.
      StringDecoder.decode(
          byteArrayOf(-18, -72, 123, 60, -30, -105, 125, -40, -93, -28, 55),
          byteArrayOf(-115, -54, 30, 93, -106, -14, 85, -10))
      dialog.show()
    } else {
      // This runs only when no restart dialog was shown.
      super.onBackPressed()
    }
  }

  companion object {
    @JvmField val INITIAL_STATE:Int = 0
  }
}
