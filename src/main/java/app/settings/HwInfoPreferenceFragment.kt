package app.settings

import android.os.Bundle
import androidx.preference.PreferenceFragmentCompat
import app.dispatch3.DispatchCallback
import com.android.vmapp.ui.base.BaseActivity
import com.android.vmcore.VMInstance
import com.clone.android.dual.space.R
import settings.SettingsChangeTracker

/**
 * The VM's hardware identity (VMHWInfoActivity), read and written through [ValueResolver]. Any change, or a new
 * identity ([valid]), sets [settingsChanged] so that leaving the screen asks to restart the VM.
 */
class HwInfoPreferenceFragment : PreferenceFragmentCompat(), SettingsChangeTracker {
    @JvmField var vmInstance: VMInstance? = null
    @JvmField var settingsChanged = false

    /** The same flag under the name the new-identity dialog sets. */
    var valid: Boolean
        get() = settingsChanged
        set(value) { settingsChanged = value }

    override var changed: Boolean
        get() = settingsChanged
        set(value) { settingsChanged = value }

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        if (vmInstance == null) vmInstance = (activity as? BaseActivity)?.vmInstance
        trackChanges(this, vmInstance, R.xml.vm_hw_info_preferences, rootKey)
    }
}

/** Loads [xml] over the VM's values and marks the screen changed when any of its preferences is changed. */
internal fun <T> trackChanges(fragment: T, vm: VMInstance?, xml: Int, rootKey: String?)
        where T : PreferenceFragmentCompat, T : SettingsChangeTracker {
    fragment.preferenceManager.preferenceDataStore = ValueResolver(vm)
    fragment.setPreferencesFromResource(xml, rootKey)
    val screen = fragment.preferenceScreen
    for (index in 0 until screen.preferenceCount) {
        screen.getPreference(index).onPreferenceChangeListener = DispatchCallback(0, fragment)
    }
}
