package app.feed

import com.android.vmapp.VMApp
import com.android.vmcore.VMInstance

data class VmSession(
    val app: VMApp,
    val instance: VMInstance,
    val key: String
)
