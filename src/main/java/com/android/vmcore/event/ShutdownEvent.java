package com.android.vmcore.event;

/** Posted on a VM's event bus after it was asked to stop. */
public class ShutdownEvent {
    public boolean stopped;
    public boolean reboot;
    public int result;
}
