package app.backup2

import android.net.Uri
import com.android.vmapp.data.BackupRepository.BackupException
import com.android.vmcore.VMConfig
import com.android.vmcore.VMInstance
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.channels.SendChannel
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

data class VmInstanceInfo(
    @JvmField val name: String,
    val path: String,
    val type: BackupType,
    var autoStart: Boolean?,
    @JvmField val timestamp: Long,
    val instance: VMInstance? = null,

    val uri: Uri? = null,
    val size: Long? = null,
) {
    var vmConfig: VMConfig? = null
    var config: VMConfig? by ::vmConfig
    var romLoader: Job? = null
    var loadJob: Channel<Int>? = null
    var manifest: BackupManifest? = null

    val state = MutableStateFlow(BackupStatus.INITIAL)
    val loadingFlow: StateFlow<BackupStatus> = state.asStateFlow()

    fun setStatus(status: BackupStatus) {
        state.value = status
    }

    // Other names the backup code uses for the key, the state and the task's command channel.
    val id: String get() = name
    val vmId: String get() = name
    val loadingState get() = state
    val channel get() = loadJob
    val commandChannel get() = loadJob
    // The backup list builder's names: the name and path, the config, the progress and state flows (each in a
    // Ref, as the builder reads them) and the state paired with the progress (ListBackupCoroutine).
    val label: String get() = name
    val code: String get() = path
    val instanceConfig: VMConfig? get() = vmConfig
    val pointsRef: Ref.ObjectRef<Any?> get() = Ref.ObjectRef<Any?>().also { it.element = progressState }
    val statusRef: Ref.ObjectRef<Any?> get() = Ref.ObjectRef<Any?>().also { it.element = state }
    @JvmField val dataFlow: StateFlow<BackupStatus> = loadingFlow

    var backupError: BackupException? = null

    // VmFileFilter type 0: pick files by the VM folder path (true) or by the folder check alone.
    var usePathMatch: Boolean? = true

    val progressState = MutableStateFlow(0)
    val progressFlow = progressState.asStateFlow()
}

// The value of a state flow, under the names the backup code reads it by.
fun <T> StateFlow<T>.current(): T = value
fun <T> StateFlow<T>.currentValue(): T = value

/** send as compiled code calls it, with the caller's continuation (BackupRestoreCoroutine). */
@Suppress("UNCHECKED_CAST")
fun SendChannel<Int>.send(element: Int, continuation: Continuation<*>): Any? =
    suspend { send(element) }.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
