package com.android.vmcore;

import android.app.Application;

/**
 * A per-boot step run by VMInstance.startVM before the guest starts.
 * Implementers name the same parts differently; the runner's names (isSkipped, isFailed, getFailReason) join them:
 * execute|start = the step (true = done), isFatal|isCritical|isRequired|isOptional|needsRestart = a failure stops
 * the boot, getMessage|getErrorMessage = why.
 */
public interface IVMStartupTask {
    String getName();

    int getErrorCode();

    default boolean execute(Application app, VMInstance instance) {
        return start(app, instance);
    }

    default boolean start(Application app, VMInstance instance) {
        return true;
    }

    default boolean isFatal() {
        return false;
    }

    default boolean isCritical() {
        return false;
    }

    default boolean isRequired() {
        return false;
    }

    default boolean isOptional() {
        return false;
    }

    default boolean needsRestart() {
        return false;
    }

    default String getMessage() {
        return "";
    }

    default String getErrorMessage() {
        return getMessage();
    }

    default boolean isSkipped(Application app, VMInstance instance) {
        return execute(app, instance);
    }

    default boolean isFailed() {
        return isFatal() || isCritical() || isRequired() || isOptional() || needsRestart();
    }

    default String getFailReason() {
        return getErrorMessage();
    }
}
