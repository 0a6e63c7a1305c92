package com.android.vmcore;

/** One process of a VM's guest as listed by NativeHelper.getProcessList. */
public class VMProcessInfo {
    public int pid;
    public int ppid;
    public String name;

    public VMProcessInfo(int pid, int ppid, String name) {
        this.pid = pid;
        this.ppid = ppid;
        this.name = name;
    }
}
