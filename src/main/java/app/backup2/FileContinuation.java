/*
 * Holds the suspended state of BackupRestorer.extractAndInstall, with the file it works on, and
 * resumes it.
 */
package app.backup2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import java.io.File;

// Continuation state for BackupRestorer.extractAndInstall.
public final class FileContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public File file;

    public FileContinuation(kotlin.coroutines.Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object o) {
        this.result = o;
        // The sign bit tells extractAndInstall to resume from the stored label and file instead of
        // using the null arguments.
        this.label |= Integer.MIN_VALUE;
        BackupRestorer restorer = BackupRestorer.INSTANCE;
        return BackupRestorer.extractAndInstall(null, null, this);
    }
}
