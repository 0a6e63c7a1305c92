/*
 * Shows the network settings screen for the activity's vmInstance. onCreate sets the layout and a
 * toolbar with an up arrow. createPreferenceFragment puts a NetworkSettingsFragment into the
 * settings container and keeps it in networkFragment. onBackPressed reads that saved fragment to
 * choose between a restart dialog and a normal exit.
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

import app.settings.NetworkDialogListener
import settings.NetworkSettingsFragment

class VMNetworkActivity : BasePreferenceActivity() {

  /**
   * This is set only by createPreferenceFragment. It stays null when vmInstance was null, and then
   * back always exits normally.
   */
  @JvmField var networkFragment: NetworkSettingsFragment? = null

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.activity_vm_network)

    val toolbar = findViewById<Toolbar>(R.id.toolbar)
    setSupportActionBar(toolbar)
    // The non-null assertion depends on setSupportActionBar having just installed the toolbar.
    supportActionBar!!.setDisplayHomeAsUpEnabled(true)
  }

  override fun createPreferenceFragment(): PreferenceFragmentCompat? {
    // With no vmInstance, the activity finishes and returns null, so no fragment is attached.
    if (vmInstance == null) {
      finish()
      return null
    }
    val fragment = NetworkSettingsFragment()
    supportFragmentManager.beginTransaction().replace(R.id.settings_container, fragment).commit()
    networkFragment = fragment
    return fragment
  }

  override fun onBackPressed() {
    val fragment = networkFragment
    // All three checks must pass. For example, dirty true with status 3 exits at once, while
    // status 4 or higher shows the dialog.
    if (fragment != null && fragment.dirty && vmInstance!!.status >= 4) {
      val builder = AlertDialogBuilder(this)
      builder.setTitle(R.string.dialog_title_restart)
      builder.setMessage(R.string.dialog_msg_restart)
      // Both buttons use the same listener type and are told apart by code: INITIAL_STATE (0) for
      // confirm and 1 for cancel.
      builder.setPositiveButton(
          R.string.dialog_button_confirm, NetworkDialogListener(this, INITIAL_STATE))
      builder.setNegativeButton(R.string.dialog_button_cancel, NetworkDialogListener(this, 1))
      val dialog: Dialog = builder.create()
      // The decoded value is not used.
      StringDecoder.decode(
          byteArrayOf(14, 124, 39, -87, -79, -25, -123, -65, 67, 32, 107),
          byteArrayOf(109, 14, 66, -56, -59, -126, -83, -111))
      dialog.show()
    } else {
      // When the dialog is shown, this call is skipped, so the activity stays open behind the
      // dialog.
      super.onBackPressed()
    }
  }

  companion object {
    @JvmField val INITIAL_STATE:Int = 0
  }
}
