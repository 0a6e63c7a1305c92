package com.android.vmcore.event;

/** A host permission the VM needs (posted on the VM's bus); the screen asks and answers through the callback. */
public class PermissionEvent {
    public String[] permissions;
    public IPermissionResultCallback callback;

    public interface IPermissionResultCallback {
        default void onPermissionResult(int[] grantResults) { onIntArray(grantResults); }

        /** The same answer under the name DispatchCallback implements; each callback overrides one of the two. */
        default void onIntArray(int[] grantResults) { onPermissionResult(grantResults); }
    }
}
