package app.backup

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import app.backup2.VmInstanceInfo
import com.android.vmapp.VMApp
import com.android.vmcore.VMInstance
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class BackupRestoreViewModel (
    application: VMApp,
    val instance: VMInstance
) : AndroidViewModel(application) {
    val events = MutableStateFlow(BackupListState(0))
    val commands = events.asStateFlow()

    var instanceInfo: VmInstanceInfo? = null

    var isReady = false

    init {
        viewModelScope.launch(block = BackupListCollector(this, null))
    }

    fun execute(func: suspend () -> Any?) {
        viewModelScope.launch(
            block = ChannelDrainer(this, func, null)
        )
    }
}
