package app.util

import androidx.biometric.auth.authenticateWithClass2BiometricsOrCredentials
import androidx.fragment.app.FragmentActivity

/** Asks the user to pass the device lock screen (biometric or credential); throws the prompt's exception when not passed. */
suspend fun showLockScreenPrompt(activity: FragmentActivity, title: CharSequence, subtitle: CharSequence, description: CharSequence) {
    activity.authenticateWithClass2BiometricsOrCredentials(title, subtitle, description)
}
