/*
 * Sends command 0 over a VM instance's command channel and returns the outcome as a ResultWrapper,
 * which is either a success or a BackupException failure. invokeSuspend is a hand-written state
 * machine. State 0 looks up the instance and checks its loading state before sending, and if the
 * send suspends, state 1 takes over when this continuation is resumed. Errors from the send or
 * from resuming go to shared code after the when, which logs them and returns a FAILED result.
 */
@file:Suppress("ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE") // the Java base redeclares invokeSuspend(Object), which Kotlin sees apart from the stdlib's invokeSuspend(Result)
package app.backup2

import android.util.Log
import com.android.vmapp.data.BackupRepository.BackupException
import com.google.android.gms.internal.ads.rp1
import com.google.android.play.core.oblanex.createFailure
import com.google.android.play.core.oblanex.throwOnFailure
import kotlinx.coroutines.CoroutineScope as PayloadScope
import app.result.ResultWrapper
import app.licenses.StringDecoder
import kotlin.coroutines.Continuation
import coroutinebase.SuspendLambda
import uc.BinaryFunction
import x5.CommandLabels

/**
 * The arity of 2 passed to SuspendLambda matches the two arguments taken by invoke, and
 * instanceKey selects the entry in BackupRestorer.instances.
 */
class BackupRestoreCoroutine(val instanceKey: String, completion: Continuation<*>?) : SuspendLambda(2, completion), BinaryFunction {
    /**
     * 0 means first entry and 1 means resuming after the send suspended; any other value throws
     * IllegalStateException.
     */
    var state = 0
    /**
     * Keeps the instance across a suspension because the local info is gone after returning; it is
     * read with !! in state 1.
     */
    var vmInfo: VmInstanceInfo? = null

    /**
     * Returns a new object starting at state 0, so each run keeps its own state; value is not
     * used.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return BackupRestoreCoroutine(instanceKey, completion)
    }

    /**
     * A first argument that is not a CoroutineScope, or a second that is not a Continuation,
     * raises ClassCastException.
     */
    override fun invoke(value: Any?, value1: Any?) = (create((value as PayloadScope), (value1 as Continuation<Unit>)) as BackupRestoreCoroutine).invokeSuspend(Unit)

    override fun invokeSuspend(`$result`: Any?): Any {
        val info: VmInstanceInfo
        val error: Exception
        val s = BackupRestorer.TAG
        val COROUTINE_SUSPENDED = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
        when (state) {
            0 -> {
                // This call is outside any try, so whatever it throws reaches the caller rather
                // than becoming a FAILED result.
                throwOnFailure(`$result`)
                // An unknown key returns NOT_FOUND without logging or sending.
                info = BackupRestorer.instances[instanceKey] ?: return ResultWrapper(
                    createFailure(
                        BackupException(BackupErrorCode.NOT_FOUND, "", null)
                    )
                )
                val builder = StringBuilder()
                rp1.`WWo௹WWoਠ௹`(StringDecoder.INSTANCE, byteArrayOf(), byteArrayOf(), builder)
                Log.i(s, builder.append(info.name).toString())
                // Loading states of ERROR, STARTING or STOPPED are rejected with INVALID_STATE,
                // and the message ends with that state.
                val blockingStates: List<BackupStatus> = listOf(BackupStatus.ERROR, BackupStatus.STARTING, BackupStatus.STOPPED)
                val loadingState = info.loadingState
                if (loadingState.currentValue() in blockingStates) {
                    Log.e(s, CommandLabels.decode(byteArrayOf(), byteArrayOf()) + loadingState.currentValue())
                    val message = CommandLabels.decode(byteArrayOf(), byteArrayOf()) + loadingState.currentValue()
                    return ResultWrapper(
                        createFailure(
                            BackupException(BackupErrorCode.INVALID_STATE, message, null)
                        )
                    )
                }
                // Any other state that is not RUNNING is only logged, and the send still goes
                // ahead.
                if (loadingState.currentValue() !in listOf(BackupStatus.RUNNING)) {
                    Log.i(
                        s,
                        CommandLabels.decode(byteArrayOf(), byteArrayOf()) + loadingState.currentValue() +
                            CommandLabels.decode(byteArrayOf(), byteArrayOf())
                    )
                }
                try {
                    // A null channel throws here, and the catch turns that into FAILED.
                    val channel = info.commandChannel!!
                    // Both fields must be set before send, because send may suspend and resume
                    // this continuation in state 1.
                    vmInfo = info
                    state = 1
                    if (channel.send(0, this) == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    return ResultWrapper(Unit)
                } catch (e: Exception) {
                    error = e
                }
            }

            1 -> {
                info = vmInfo!!
                try {
                    // This call is inside the try, so a failure delivered on resume becomes
                    // FAILED.
                    throwOnFailure(`$result`)
                    return ResultWrapper(Unit)
                } catch (e: Exception) {
                    error = e
                }
            }

            else -> throw IllegalStateException(CommandLabels.decode(
                byteArrayOf(),
                byteArrayOf()
            ))
        }
        // Sending the command or resuming failed: report it as a failed result
        val builder = StringBuilder()
        rp1.`WWo௹WWoਠ௹`(StringDecoder.INSTANCE, byteArrayOf(), byteArrayOf(), builder)
        // Both branches arrive here with info and error already assigned.
        Log.e(s, builder.append(info.name).toString(), error)
        error.printStackTrace()
        return ResultWrapper(
            createFailure(
                BackupException(BackupErrorCode.FAILED, "", error)
            )
        )
    }
}
