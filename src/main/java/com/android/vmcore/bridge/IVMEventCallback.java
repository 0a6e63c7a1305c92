package com.android.vmcore.bridge;

/** Receives the events a guest sends over its bridge socket: an action and its optional data. */
public interface IVMEventCallback {
    void onEvent(String action, String data);
}
