/*
 * Writes a debug line under one tag for each VM engine callback, so the order the callbacks arrive
 * in can be followed in the log.
 */
package services

import android.util.Log

/** Logs the VM engine's state callbacks. */
object VmEvents {
    private const val TAG = "VmEvents"

    @JvmStatic fun logServiceConnected() { Log.d(TAG, "service connected") }
    @JvmStatic fun logInstanceStarted() { Log.d(TAG, "instance started") }
    @JvmStatic fun logInstancesChanged() { Log.d(TAG, "instances changed") }
    @JvmStatic fun logInstanceChanged() { Log.d(TAG, "instance changed") }
    @JvmStatic fun logMuteChanged() { Log.d(TAG, "mute changed") }
}
