package com.android.vmcore.event;

/** A host permission the VM needs (posted on the VM's bus); the screen asks and answers through the callback. */
public class PermissionEvent {
    public String[] permissions;
    public IPermissionResultCallback callback;

    public interface IPermissionResultCallback {
        void onPermissionResult(int[] grantResults);
    }
}
