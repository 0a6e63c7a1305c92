/*
 * Builds the notification settings screen over the activity's VM, with trackChanges hooking every
 * preference so that an edit marks the screen changed.
 */
package app.settings

import android.os.Bundle
import androidx.preference.PreferenceFragmentCompat
import com.android.vmapp.ui.base.BaseActivity
import com.clone.android.dual.space.R
import settings.SettingsChangeTracker

/** The VM's notification settings (VMNotificationActivity), read and written through [ValueResolver]. */
class NotificationSettingsFragment : PreferenceFragmentCompat(), SettingsChangeTracker {
    override var changed = false

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        // When the activity isn't a BaseActivity, a null VM is passed to the resolver.
        trackChanges(this, (activity as? BaseActivity)?.vmInstance, R.xml.vm_notification_preferences, rootKey)
    }
}
