/*
 * Holds the locals and resume point of BackupRestorer.scanFiles while it is suspended. Each resume
 * runs invokeSuspend, which saves the resumed value, flags the state and calls scanFiles again,
 * passing this object instead of the original arguments. Each scan step therefore reads and writes
 * its working state through these fields.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE")

package app.backup2

import android.system.ErrnoException
import java.io.File
import java.io.FileFilter
import kotlin.coroutines.Continuation
import coroutinebase.ContinuationImpl
import kotlin.jvm.internal.Ref

// State kept across suspensions of BackupRestorer.scanFiles.
internal class FileFilterScan(
    private val owner: BackupRestorer,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    var filter: FileFilter? = null
    var dir: File? = null
    var result: Any? = null
    var predicate: Function1<Any?, Any?>? = null
    var scanned: kotlin.jvm.internal.WWoubf9WWoua20ubf9_2? = null
    var files: Array<File>? = null
    var index: Int = 0
    var stateBits: Int = 0
    var current: File? = null
    var scanIterator: kotlin.jvm.internal.WWWWud2eWWWWu102fud2e_2? = null
    var scanCount: Int = 0
    var counter: Ref.IntRef? = null
    var depth: Int = 0
    var label: Int = 0

    @Throws(ErrnoException::class)
    override fun invokeSuspend(value: Result<Any?>): Any? {
        // Kept here because scanFiles is re-entered with null arguments, so the resumed value,
        // success or failure, travels on this object.
        this.result = value
        // The sign bit tells scanFiles that it is being resumed.
        this.stateBits = stateBits or Int.MIN_VALUE
        return owner.scanFiles(null, null, null, this)
    }
}
