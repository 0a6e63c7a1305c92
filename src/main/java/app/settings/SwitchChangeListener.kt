package app.settings

import androidx.core.app.NotificationManagerCompat
import androidx.preference.Preference
import androidx.preference.SwitchPreferenceCompat
import app.dialog.AlertDialogBuilder
import app.dialog2.ActionClickListener
import com.clone.android.dual.space.R

/**
 * The VM settings switch that needs the app's notifications: when the app declares the notification
 * permission ([declared]) and notifications are off, the summary says so and turning the switch on first
 * asks to allow them (ActionClickListener 4 opens the permission request) and leaves it off.
 */
class SwitchChangeListener(
    @JvmField val fragment: SettingsFragment,
    @JvmField val preference: SwitchPreferenceCompat,
    @JvmField val declared: Boolean,
) : Preference.SummaryProvider<Preference>, Preference.OnPreferenceChangeListener {

    private fun blocked(): Boolean =
        declared && !NotificationManagerCompat.from(fragment.requireContext()).areNotificationsEnabled()

    override fun provideSummary(preference: Preference): CharSequence? =
        if (blocked()) fragment.getString(R.string.dialog_msg_allow_notification_tips) else null

    override fun onPreferenceChange(preference: Preference, newValue: Any?): Boolean {
        if (newValue != true || !blocked()) return true
        AlertDialogBuilder(fragment.requireContext()).run {
            setMessage(R.string.dialog_msg_allow_notification_tips)
            setPositiveButton(R.string.dialog_msg_allow_notification_now, ActionClickListener(4, fragment))
            setNegativeButton(R.string.dialog_button_cancel, null)
            show()
        }
        return false
    }
}
