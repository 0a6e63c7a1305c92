/*
 * Runs a one-shot suspend task that pauses a VM instance and then resumes it, driven by signals on
 * the instance's channel. On a fresh start it throws a CancellationException carrying the id if
 * the coroutine is already cancelled. It returns at once when no signal is pending. With a pending
 * signal it sets the state to PAUSED, parks on channel.receive(), and sets the state to RUNNING
 * when the next signal arrives. The two fields carry the instance and the resume point across that
 * one suspension, and KeyLookupLambda supplies the signals by sending on the same channel.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE")

package app.backup2

import android.util.Log
import cipher.StringCipher
import com.google.android.gms.internal.ads.rp1
import fd.WWWWouda4WWWWouc46uda4_2
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import coroutinebase.SuspendLambda
import kotlinx.coroutines.flow.update
import strings.StringDecoder

internal class BackupTaskLambda(
    val info: VmInstanceInfo,
    completion: Continuation<Any?>?,
) : SuspendLambda(1, completion), Function1<Continuation<*>, Any?> {
    /**
     * Set only just before suspending, so the resumed call can pick up the same instance again.
     */
    var instanceInfo: VmInstanceInfo? = null

    /**
     * 0 means a fresh start and 1 means resuming after channel.receive(); any other value throws.
     */
    var resumeLabel: Int = 0

    /**
     * Each start gets a new object over the same info, so the label and the saved instance begin
     * clean.
     */
    override fun create(completion: Continuation<*>): Continuation<Unit> {
        return BackupTaskLambda(info, completion as Continuation<Any?>) as Continuation<Unit>
    }

    override fun invoke(completion: Continuation<*>): Any? {
        return (create(completion) as BackupTaskLambda).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        val vmInfo: VmInstanceInfo
        if (resumeLabel != 0) {
            if (resumeLabel != 1) {
                throw IllegalStateException(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            }
            vmInfo = instanceInfo!!
            // A failed receive rethrows here, which skips the switch to RUNNING and leaves the
            // state PAUSED.
            result.getOrThrow()
        } else {
            result.getOrThrow()
            val cancelled = WWWWouda4WWWWouc46uda4_2.`WWWWܬWWWWೖܬ`(context).isCancelled
            vmInfo = info
            if (cancelled) {
                val builder = StringBuilder()
                rp1.`WWo௹WWoਠ௹`(StringCipher.INSTANCE, byteArrayOf(), byteArrayOf(), builder)
                builder.append(vmInfo.id)
                throw CancellationException(rp1.`WWWWآWWWWȫآ`(byteArrayOf(), byteArrayOf(), builder))
            }
            // Nothing to do unless a signal is already pending on the channel.
            if (vmInfo.channel!!.tryReceive().isFailure) {
                return Unit
            }
            val state = vmInfo.state
            val vmId = vmInfo.id
            // A state other than RUNNING is only logged, and the pause below still happens.
            if (state.value != VmState.RUNNING) {
                val builder = StringBuilder()
                rp1.`WWWWമWWWWုമ`(StringCipher.INSTANCE, byteArrayOf(), byteArrayOf(), builder, vmId)
                Log.e(
                    BackupRestorer.LOG_TAG,
                    builder.append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                        .append(state.value)
                        .toString(),
                )
            }
            state.update { VmState.PAUSED }
            val builder2 = StringBuilder()
            rp1.`WWWWമWWWWုമ`(StringCipher.INSTANCE, byteArrayOf(), byteArrayOf(), builder2, vmId)
            Log.i(
                BackupRestorer.LOG_TAG,
                builder2.append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).toString(),
            )
            val channel = vmInfo.channel!!
            this.instanceInfo = vmInfo
            // Both are saved before the receive starts, because a resume re-enters invokeSuspend
            // and reads them.
            this.resumeLabel = 1
            // Waits for the next signal before switching back to running.
            if (suspend { channel.receive() }.startCoroutineUninterceptedOrReturn(this) === suspended) {
                return suspended
            }
        }
        // Reached either straight after a receive that completed at once or on the resumed call
        // with label 1.
        vmInfo.state.update { VmState.RUNNING }
        val builder3 = StringBuilder()
        rp1.`WWo௹WWoਠ௹`(StringCipher.INSTANCE, byteArrayOf(), byteArrayOf(), builder3)
        Log.i(
            BackupRestorer.LOG_TAG,
            builder3.append(vmInfo.id)
                .append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                .toString(),
        )
        return Unit
    }
}
