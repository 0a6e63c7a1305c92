/*
 * Holds the object, long and int locals plus the resume label for writeToFile. Each resume stores
 * the incoming result, marks the label and calls writeToFile again with itself, so the write
 * carries on from these fields.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE")

package app.backup2

import java.io.Closeable
import java.io.FileOutputStream
import java.io.InputStream
import coroutinebase.ContinuationImpl

// Keeps the locals of BackupRestorer.writeToFile across its suspension points.
class FileWriteContinuation(
    val `this$0`: BackupRestorer,
    continuation: ContinuationImpl?
) : ContinuationImpl(continuation) {
    var `L$0`: Any? = null
    var `L$1`: Any? = null
    var `L$2`: Closeable? = null
    var `L$3`: Closeable? = null
    var `L$4`: ByteArray? = null
    var `L$5`: Any? = null
    var `L$6`: FileOutputStream? = null
    var `L$7`: InputStream? = null
    var `J$0`: Long = 0L
    var `I$0`: Int = 0
    var `I$1`: Int = 0
    var result: Result<Any?> = Result.success(null)
    var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // OR-ing in the sign bit leaves the lower bits, which hold the resume point, unchanged.
        label = label or Int.MIN_VALUE
        return `this$0`.writeToFile(null as InputStream?, null as Any?, null as Any?, null as String?, this)
    }
}
