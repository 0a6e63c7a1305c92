/*
 * Holds the suspended state of BackupRestorer.backupInstance: its step label, last result, and the
 * files and instance info it needs when it resumes.
 */
package app.backup2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import com.android.vmapp.data.BackupRepository.BackupException;

import java.io.File;
import java.io.IOException;

// Continuation state for BackupRestorer.backupInstance.
public final class BackupInstanceContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final BackupRestorer repository;
    public File tempFile;
    public File sourceFile;
    public File outputFile;
    public VmInstanceInfo info;

    public BackupInstanceContinuation(BackupRestorer restorer, ContinuationImpl continuation) {
        super(continuation);
        this.repository = restorer;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        this.result = o;
        // The sign bit marks this call as a resumption, so backupInstance reads its inputs from
        // these fields instead of the null arguments.
        this.label |= Integer.MIN_VALUE;
        return repository.backupInstance(null, null, this);
    }
}
