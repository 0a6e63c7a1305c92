/*
 * Signals one VM instance, looked up by key, through its channel and reports the outcome as a
 * returned Result rather than by throwing. A missing key gives VM_NOT_FOUND, and a state of
 * STOPPED, FAILED or COMPLETED gives INVALID_STATE. Any Exception from sending gives
 * OPERATION_FAILED wrapping it. Otherwise it sends 0, which BackupTaskLambda waits for; a PAUSED
 * instance switches back to RUNNING on that signal. A suspended send resumes the call with label
 * 1, which skips the lookup and the checks.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE")

package app.backup2

import android.util.Log
import cipher.StringCipher
import com.android.vmapp.data.BackupRepository
import com.google.android.gms.internal.ads.rp1
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import coroutinebase.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import strings.StringDecoder

internal class KeyLookupLambda(
    val key: String,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<*>, Any?> {
    /**
     * Holds the looked-up instance across the send, since the key lookup is not repeated on
     * resume.
     */
    var instanceInfo: VmInstanceInfo? = null

    /**
     * Becomes 1 once the send has started; any other non-zero value throws.
     */
    var resumeLabel: Int = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return KeyLookupLambda(key, completion as Continuation<Any?>) as Continuation<Unit>
    }

    override fun invoke(scope: CoroutineScope, completion: Continuation<*>): Any? {
        return (create(scope, completion) as KeyLookupLambda).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        val vmInfo: VmInstanceInfo
        if (resumeLabel != 0) {
            if (resumeLabel != 1) {
                throw IllegalStateException(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            }
            vmInfo = instanceInfo!!
        } else {
            result.getOrThrow()
            vmInfo = BackupRestorer.instanceInfoMap[key]
                ?: return Result.failure<Unit>(
                    BackupRepository.BackupException(BackupErrorCode.VM_NOT_FOUND, "", null),
                )
            val tag = BackupRestorer.LOG_TAG
            val builder = StringBuilder()
            rp1.`WWo௹WWoਠ௹`(StringCipher.INSTANCE, byteArrayOf(), byteArrayOf(), builder)
            Log.i(tag, builder.append(vmInfo.id).toString())
            // These states end the call before any signal is sent, while a RUNNING state, for
            // example, passes both checks and goes straight to the send.
            val invalidStates = listOf(VmState.STOPPED, VmState.FAILED, VmState.COMPLETED)
            val state = vmInfo.state
            if (invalidStates.contains(state.value)) {
                Log.e(tag, StringDecoder.decode(byteArrayOf(), byteArrayOf()) + state.value)
                val message = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + state.value
                return Result.failure<Unit>(
                    BackupRepository.BackupException(BackupErrorCode.INVALID_STATE, message, null),
                )
            }
            // PAUSED is logged but not rejected, so the send still goes out.
            if (listOf(VmState.PAUSED).contains(state.value)) {
                Log.i(
                    tag,
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()) +
                        state.value +
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                )
            }
        }
        try {
            if (resumeLabel == 1) {
                // Rethrows a failed send so that the catch below turns it into OPERATION_FAILED.
                result.getOrThrow()
            } else {
                val channel = vmInfo.channel!!
                instanceInfo = vmInfo
                resumeLabel = 1
                // Signals the waiting task through the instance's channel.
                if (suspend { channel.send(0) }.startCoroutineUninterceptedOrReturn(this) === suspended) {
                    return suspended
                }
            }
        } catch (e: Exception) {
            // The catch takes any Exception, so a CancellationException during the send also
            // becomes a failed Result.
            val builder = StringBuilder()
            rp1.`WWo௹WWoਠ௹`(StringCipher.INSTANCE, byteArrayOf(), byteArrayOf(), builder)
            Log.e(BackupRestorer.LOG_TAG, builder.append(vmInfo.id).toString(), e)
            e.printStackTrace()
            return Result.failure<Unit>(
                BackupRepository.BackupException(BackupErrorCode.OPERATION_FAILED, "", e),
            )
        }
        return Result.success(Unit)
    }
}
