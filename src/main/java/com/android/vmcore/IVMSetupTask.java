package com.android.vmcore;

/**
 * A first-run setup step of a VM's files, run in order by VMStartRunnable; the same members as a startup step.
 * Implementers name the same parts differently; the runner's names (isSkipped, isFailed, getFailReason) join them:
 * execute|start = the step (true = done), isFatal|isCritical|isRequired|isOptional|needsRestart = a failure stops
 * the boot, getMessage|getErrorMessage = why.
 */
public interface IVMSetupTask extends IVMStartupTask {
}
