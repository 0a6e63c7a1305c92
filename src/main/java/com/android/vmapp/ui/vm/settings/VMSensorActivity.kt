/*
 * Shows the sensor settings screen for the activity's vmInstance. onCreate sets the layout and a
 * toolbar with an up arrow. createPreferenceFragment installs a SensorPreferencesFragment and
 * stores it in sensorFragment. onBackPressed reads that fragment's loadedSensor flag and the VM
 * level to decide whether to show a restart dialog or exit normally.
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

import app.settings.SensorDialogListener
import app.settings.SensorPreferencesFragment

class VMSensorActivity : BasePreferenceActivity() {

  /**
   * This is assigned only after a fragment is actually installed, so it remains null when
   * vmInstance was null.
   */
  @JvmField var sensorFragment: SensorPreferencesFragment? = null

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.activity_vm_sensor)

    val toolbar = findViewById<Toolbar>(R.id.toolbar)
    setSupportActionBar(toolbar)
    supportActionBar!!.setDisplayHomeAsUpEnabled(true)
  }

  override fun createPreferenceFragment(): PreferenceFragmentCompat? {
    // A null vmInstance finishes the activity and returns null instead of a fragment.
    if (vmInstance == null) {
      finish()
      return null
    }
    val fragment = SensorPreferencesFragment()
    // replace clears any earlier fragment in settings_container, and commit runs asynchronously.
    supportFragmentManager.beginTransaction().replace(R.id.settings_container, fragment).commit()
    sensorFragment = fragment
    return fragment
  }

  override fun onBackPressed() {
    val fragment = sensorFragment
    // Here the dialog depends on loadedSensor rather than a dirty flag. For example, loadedSensor
    // true at status 5 prompts, while level 3 exits.
    if (fragment != null && fragment.loadedSensor && vmInstance!!.status >= 4) {
      val builder = AlertDialogBuilder(this)
      builder.setTitle(R.string.dialog_title_restart)
      builder.setMessage(R.string.dialog_msg_restart)
      // The confirm button passes 0 through INITIAL_STATE, and the cancel button passes 1.
      builder.setPositiveButton(
          R.string.dialog_button_confirm, SensorDialogListener(this, INITIAL_STATE))
      builder.setNegativeButton(R.string.dialog_button_cancel, SensorDialogListener(this, 1))
      val dialog: Dialog = builder.create()
      // The decoded value is not used.
      StringDecoder.decode(
          byteArrayOf(36, -79, 102, -59, -2, -59, -95, -68, 105, -19, 42),
          byteArrayOf(71, -61, 3, -92, -118, -96, -119, -110))
      dialog.show()
    } else {
      // This runs only when one of the three checks above fails.
      super.onBackPressed()
    }
  }

  companion object {
    @JvmField val INITIAL_STATE:Int = 0
  }
}
