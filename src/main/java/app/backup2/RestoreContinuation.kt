/*
 * Holds the saved locals of BackupRestorer.restoreSuspend across its suspension points and feeds
 * each resume back into it. Only result and flags are written here, and the other fields are left
 * for restoreSuspend to save and read.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE")

package app.backup2

import java.io.File
import kotlin.coroutines.Continuation
import coroutinebase.ContinuationImpl
import kotlin.jvm.internal.Ref

internal class RestoreContinuation(
    val owner: BackupRestorer,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    var backupDir: File? = null

    var callback: Function2<*, *, *>? = null

    var dir: File? = null

    var errorCode: Ref.ObjectRef<*>? = null

    var flags: Int = 0

    var index: Int = 0

    var info: VmInstanceInfo? = null

    var lastModified: Long = 0L

    var parentScope: Function1<*, *>? = null

    var ref: Ref.ObjectRef<*>? = null

    var result: Any? = null

    var sourceFile: File? = null

    var targetFile: File? = null

    var tempFile: File? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // Keeps the raw result, which wraps the exception on failure, for restoreSuspend to read.
        this.result = result.value
        // Marks the continuation as resumed before re-entering the owner's state machine.
        flags = flags or Int.MIN_VALUE
        return owner.restoreSuspend(null, null, this)
    }
}
