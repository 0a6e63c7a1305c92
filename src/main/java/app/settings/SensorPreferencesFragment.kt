package app.settings

import android.os.Bundle
import androidx.preference.PreferenceFragmentCompat
import com.android.vmapp.ui.base.BaseActivity
import com.clone.android.dual.space.R
import settings.SettingsChangeTracker

/** The VM's sensors (VMSensorActivity); a change sets [loadedSensor] so that leaving asks to restart the VM. */
class SensorPreferencesFragment : PreferenceFragmentCompat(), SettingsChangeTracker {
    @JvmField var loadedSensor = false

    override var changed: Boolean
        get() = loadedSensor
        set(value) { loadedSensor = value }

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        trackChanges(this, (activity as? BaseActivity)?.vmInstance, R.xml.vm_sensor_preferences, rootKey)
    }
}
