package com.android.vmcore.event;

/** App install in a VM: type 0 added, 1 installing, 2 failed (reason = message). */
public class AppAddEvent {
    public int type;
    public String packageName;
    public String reason;

    public AppAddEvent() {
    }

    public AppAddEvent(int type, String packageName) {
        this.type = type;
        this.packageName = packageName;
    }
}
