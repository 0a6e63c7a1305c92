package com.android.vmapp.vm

import android.content.Context
import android.os.SystemClock
import com.android.vmcore.VMInstance
import kotlinx.coroutines.flow.MutableStateFlow

// Per-VM host state kept in VMApp.extensions[vmId] while the VM's screens are in use.
class VMExtension(@JvmField val context: Context, @JvmField val instance: VMInstance) {
    @JvmField
    val vmInstance = instance
    val permissionState = MutableStateFlow(false)
    var lastFocusTime = 0L

    fun onWindowFocus() {
        lastFocusTime = SystemClock.uptimeMillis()
    }
}
