/*
 * Holds the saved locals, pending result and resume label for copyWithCipher. invokeSuspend stores
 * the resumed result, marks the label and calls copyWithCipher again with itself as the
 * continuation, so the copy picks up from these fields.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE")

package app.backup2

import java.io.InputStream
import java.io.OutputStream
import javax.crypto.CipherInputStream
import coroutinebase.ContinuationImpl

// Keeps the locals of BackupRestorer.copyWithCipher across its suspension points.
class CipherCopyContinuation(
    val `this$0`: BackupRestorer,
    continuation: ContinuationImpl?
) : ContinuationImpl(continuation) {
    var `L$0`: Any? = null
    var `L$1`: Any? = null
    var `L$2`: InputStream? = null
    var `L$3`: CipherInputStream? = null
    var `L$4`: Any? = null
    var `L$5`: ByteArray? = null
    var `L$6`: OutputStream? = null
    var `J$0`: Long = 0L
    var result: Result<Any?> = Result.success(null)
    var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        label = label or Int.MIN_VALUE
        // Every real argument is null here, so the call can only go on from the state kept in this
        // object.
        return `this$0`.copyWithCipher(null as InputStream?, null as Any?, null as Any?, null as String?, this)
    }
}
