package com.android.vmcore

/** A step run for a VM that just started: kind 6 opens its screen (the user is on it), kind 7 keeps it in the background. */
class VmTask(private val instance: VMInstance, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            6 -> VMOpenTask(instance, kind).run()
            else -> instance.isForeground = false
        }
    }
}
