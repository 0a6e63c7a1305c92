/*
 * Launches a VM instance and then adds its ROM config path to a string set stored in Settings2
 * preferences under prefKey.
 */
package app.dialog2

import android.app.Activity
import android.view.View

import com.android.vmcore.VMInstance

import app.functions.Producer

import app.prefs.Settings2


class SaveInstanceAction(
    val activity: Activity,
    val view: View,
    val instance: VMInstance,
    val flag: Boolean,
    val keys: Set<String>?,
    val prefKey: String
) : Producer {
    override fun invoke(): Any {
        // The launch always runs first, with false as its last argument, before the preferences
        // are touched.
        VmLauncher.launchInternal(activity, view, instance, flag, false)
        val preferences = Settings2.preferences
        val editor = preferences.edit()
        val set = keys
        // When keys is null, nothing is written, but apply still runs on the unchanged editor. If
        // the path is already in the set, the stored set keeps the same contents.
        if (set != null) {
            // Add this instance's key to a mutable copy of the stored set
            val copy = set.toMutableSet()
            copy.add(instance.vmConfig.romConfig.path)
            editor.putStringSet(prefKey, copy)
        }
        editor.apply()
        return Unit
    }
}
