package com.android.vmcore.event;

/** App removal in a VM: type 0 removed, 1 removing, 2 failed. */
public class AppDelEvent {
    public int type;
    public String packageName;

    public AppDelEvent() {
    }

    public AppDelEvent(int type, String packageName) {
        this.type = type;
        this.packageName = packageName;
    }
}
