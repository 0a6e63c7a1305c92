/*
 * Coroutine body that takes a ZipArchiveOutputStream as its argument and passes it, with the
 * captured VmInstanceInfo, to BackupRestorer.extractAndInstall. It is a two-state machine: label 0
 * makes the call, and label 1 is re-entry after that call has suspended. The stream travels from
 * create through the data field into invokeSuspend.
 */
package app.backup2;

import org.apache.commons.compress.archivers.zip.ZipArchiveOutputStream;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import text.StringDecoder;

public final class ZipStreamCloseContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object data;
    public int label;
    public final VmInstanceInfo instance;

    public ZipStreamCloseContinuation(VmInstanceInfo instance, Continuation continuation) {
        super(2, continuation);
        this.instance = instance;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ZipStreamCloseContinuation zipStreamCloseContinuation = new ZipStreamCloseContinuation(this.instance, continuation);
        // The argument is stored so that the first pass of invokeSuspend can read it as the output
        // stream.
        zipStreamCloseContinuation.data = obj;
        return zipStreamCloseContinuation;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ZipStreamCloseContinuation) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // On resumption data has already been cleared, so this cast yields null, and that path
        // never uses it.
        ZipArchiveOutputStream zipArchiveOutputStream = (ZipArchiveOutputStream) this.data;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i != 0) {
            if (i != 1) {
                // Only labels 0 and 1 are ever set, so any other value means an invalid resume.
                throw new IllegalStateException(StringDecoder.decode(new byte[0], new byte[0]));
            }
            kotlin.ResultKt.throwOnFailure(obj);
        } else {
            kotlin.ResultKt.throwOnFailure(obj);
            BackupRestorer backupRestorer = BackupRestorer.INSTANCE;
            VmInstanceInfo vmInstanceInfo = this.instance;
            // Once data is cleared, the continuation no longer holds the stream while it waits.
            this.data = null;
            // The label is set before the call, so a resume after suspension takes the label 1
            // branch and only checks for failure.
            this.label = 1;
            // If extraction suspends, the marker is returned so the caller suspends as well.
            if (BackupRestorer.extractAndInstall(vmInstanceInfo, zipArchiveOutputStream, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        return Unit.INSTANCE;
    }
}
