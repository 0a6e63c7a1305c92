package app.backup2;

import java.io.IOException;

import org.apache.commons.compress.archivers.zip.ZipArchiveOutputStream;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ZipWriteContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    /**
     * Holds the zip output stream in use while the step is suspended.
     */
    public ZipArchiveOutputStream stream;
    public final BackupRestorer restorer;

    public ZipWriteContinuation(BackupRestorer backupRestorer, ContinuationImpl continuation) {
        super(continuation);
        this.restorer = backupRestorer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // the sign bit tells the callee that it is being resumed
        this.label |= 0x80000000;
        // The step is re-entered with null for every argument and this continuation last, and its
        // outcome is returned unwrapped.
        return this.restorer.extractAndInstallStep(null, null, null, null, null, null, null, null, this);
    }
}
