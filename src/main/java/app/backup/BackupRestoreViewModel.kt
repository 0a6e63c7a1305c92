package app.backup

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import app.backup2.BackupRestorer
import app.backup2.VmInstanceInfo
import com.android.vmapp.VMApp
import com.android.vmcore.VMInstance
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class BackupRestoreViewModel (
    application: VMApp,
    @JvmField val instance: VMInstance
) : AndroidViewModel(application) {
    @JvmField val events = MutableStateFlow(FormState())
    val commands = events.asStateFlow()

    @JvmField var instanceInfo: VmInstanceInfo? = null

    var isReady = false

    /** The first page's Kotlin collector reads this (FULL); the choice itself is FormState.enabled (BackupFragmentClickListener). */
    val backupType = MutableStateFlow<proto.BackupType?>(proto.BackupType.FULL)

    init {
        viewModelScope.launch(block = BackupListCollector(this, null) as suspend CoroutineScope.() -> Unit)
    }

    fun execute(func: suspend () -> Any?) {
        viewModelScope.launch(
            block = ChannelDrainer(this, func as Function1<Any?, Any?>, null) as suspend CoroutineScope.() -> Unit
        )
    }

    /** The VM's name, put before an error message. */
    val title: String get() = instance.config.name.orEmpty()

    fun launchTask(task: Function1<Any?, Any?>) = execute(task as suspend () -> Any?)

    /** Backs up this VM: everything unless data only is chosen on the first page (StateLoadContinuation). */
    fun startBackup() = execute(StateLoadContinuation(this, null) as suspend () -> Any?)

    /** Stops the running backup; the page then shows it as cancelled. */
    fun cancelBackup() {
        val info = instanceInfo ?: return
        execute { BackupRestorer.cancel(info.name) }
    }
}
