/*
 * Runnable that stops a VM, posts a ShutdownEvent with the result, then, only if the stop
 * succeeded, marks the pending flag and restarts as requested.
 */
package com.android.vmcore;

import com.android.vmcore.event.ShutdownEvent;

/** 虚拟机关机任务 */
public final class VmShutdownTask implements Runnable {
    public final VMInstance instance;
    public final boolean reboot;
    public final boolean isApp;

    /**
     * Parameter fresh becomes reboot and keep becomes isApp.
     */
    public VmShutdownTask(VMInstance instance, boolean fresh, boolean keep) {
        this.instance = instance;
        this.reboot   = fresh;
        this.isApp    = keep;
    }

    @Override
    public final void run() {
        final VMInstance vmInstance = instance;
        boolean isShutdown = vmInstance.stopVM();
        ShutdownEvent shutdownEvent = new ShutdownEvent();
        shutdownEvent.stopped = isShutdown;
        shutdownEvent.reboot  = reboot;
        // The event is posted whether or not the stop succeeded, and before any restart.
        vmInstance.eventBus.post(shutdownEvent);
        if (isApp && isShutdown) {
            // Set only when both isApp is set and the stop succeeded.
            vmInstance.flags.pending = true;
        }
        // 重启虚拟机
        if (reboot && isShutdown) {
            // Restart happens only after a successful stop.
            vmInstance.restartVM(false);
        }
    }
}
