/*
 * Builds a one-row preference screen whose value is read from and written to the current VM's
 * config rather than shared preferences, with a dispatch callback vetting each edit before it is
 * stored.
 */
package settings

import android.os.Bundle
import androidx.preference.EditTextPreference
import androidx.preference.PreferenceDataStore
import androidx.preference.PreferenceFragmentCompat
import app.dispatch3.DispatchCallback
import com.android.vmapp.ui.base.BaseActivity

/** The VM's fixed location ("lat,lng", read by the location feed); a change is accepted only when both parse. */
class CoordinateSettingsFragment : PreferenceFragmentCompat() {
    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        // Null when the host is not a BaseActivity; reads then fall back to the default and writes
        // are dropped.
        val vm = (activity as? BaseActivity)?.vmInstance
        preferenceManager.preferenceDataStore = object : PreferenceDataStore() {
            override fun getString(key: String?, defValue: String?) = vm?.config?.coordinates ?: defValue
            override fun putString(key: String?, value: String?) {
                vm?.run { config.coordinates = value; save() }
            }
        }
        val screen = preferenceManager.createPreferenceScreen(requireContext())
        screen.addPreference(EditTextPreference(requireContext()).apply {
            key = "coordinates"
            summaryProvider = EditTextPreference.SimpleSummaryProvider.getInstance()
            // If this listener returns false the edit is rejected, so putString never runs.
            onPreferenceChangeListener = DispatchCallback(7, this@CoordinateSettingsFragment)
        })
        preferenceScreen = screen
    }
}
