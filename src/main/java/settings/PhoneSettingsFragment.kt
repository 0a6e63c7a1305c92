package settings

import android.os.Bundle
import app.settings.VmSettingsHost
import app.settings.trackChanges
import com.android.vmapp.ui.base.BaseActivity
import com.clone.android.dual.space.R

/** The VM's phone and SIM (VMPhoneActivity); a change sets [bridgepending] so that leaving asks to restart the VM. */
class PhoneSettingsFragment : VmSettingsHost(), SettingsChangeTracker {
    @JvmField var bridgepending = false

    override var changed: Boolean
        get() = bridgepending
        set(value) { bridgepending = value }

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        trackChanges(this, (activity as? BaseActivity)?.vmInstance, R.xml.vm_phone_preferences, rootKey)
    }
}
