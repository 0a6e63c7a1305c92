package app.imports

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import app.backup2.AppEntry
import app.backup2.AppListManager
import app.backup2.VMAppRegistry
import com.android.vmcore.VMInstance
import java.util.Locale

/** The imports screen's state: the host's apps (AppListManager) matched against what the VM's registry holds. */
class AppListViewModel(application: Application) : AndroidViewModel(application) {
    lateinit var registry: VMAppRegistry

    /** The registry under the name the import click uses: its handler thread does the import. */
    val worker: VMAppRegistry get() = registry
    @JvmField var searchKeyword: String? = null
    @JvmField val loading = MutableLiveData<Boolean>()
    @JvmField val items = MutableLiveData<List<ImportItem>>()
    // Values the screen asks the user about (ImportsObserver modes 2 to 4) and the pending value of each.
    @JvmField val selection = MutableLiveData<String>()
    @JvmField val pendingSelection = MutableLiveData<String>()
    @JvmField val target = MutableLiveData<String>()
    @JvmField val pendingTarget = MutableLiveData<String>()
    @JvmField val request = MutableLiveData<String>()
    @JvmField val pendingRequest = MutableLiveData<String>()
    private var hostApps: List<*>? = null
    private val hostObserver = Observer<Any?> { hostApps = it as List<*>?; applyFilter() }
    private val registryObserver = Observer<Any?> { applyFilter() }

    fun attach(vm: VMInstance) {
        if (this::registry.isInitialized) return
        registry = VMAppRegistry(getApplication<Application>(), vm)
        registry.appsLiveData.observeForever(registryObserver)
        loading.value = true
        val manager = AppListManager.sInstance
        manager.appCache.observeForever(hostObserver)
        manager.refresh()
    }

    /** Rebuilds the rows from the host's apps, keeping those whose label or package holds the keyword. */
    fun applyFilter() {
        val apps = hostApps ?: return
        val keyword = searchKeyword?.lowercase(Locale.getDefault())
        val rows = ArrayList<ImportItem>()
        for (e in apps) {
            val entry = e as AppEntry? ?: continue
            if (entry.systemFlag || entry.thirdParty) continue // thirdParty (isThirdParty): the app's native code fits none of the ABIs the VM takes
            if (!keyword.isNullOrEmpty() && !entry.packageName.lowercase(Locale.getDefault()).contains(keyword) &&
                !entry.label.toString().lowercase(Locale.getDefault()).contains(keyword)) continue
            val item = ImportItem()
            item.packageInfo = entry.packageInfo
            item.label = entry.label
            item.packageName = entry.packageName
            item.versionName = entry.versionName
            item.hasObb = entry.hasExternalData
            item.status = if (registry.getAppEntry(entry.packageName) != null) 2 else 0
            rows.add(item)
        }
        loading.value = false
        items.value = rows
    }

    override fun onCleared() {
        AppListManager.sInstance.appCache.removeObserver(hostObserver)
        if (this::registry.isInitialized) registry.appsLiveData.removeObserver(registryObserver)
    }
}
