package app.backup2

import com.android.vmapp.billing.BillingManager
import com.android.vmcore.VMInstance
import com.android.vmcore.event.VMCreationEvent
import com.android.vmcore.event.VMDeletionEvent
import com.blankj.utilcode.util.Utils
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.io.PrintWriter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class VmCacheManager {

    companion object {
        val ioDispatcher = Dispatchers.IO

        val flowOne = MutableSharedFlow<List<VMInstance>>()
        val flowTwo = flowOne

        val cacheFlow = MutableSharedFlow<List<VMInstance>>()
        val cacheFlowCopy = cacheFlow

        val removedFlow = MutableSharedFlow<List<VMInstance>>()
        val removedFlowCopy = removedFlow

        val cachedIds: ArrayList<Int> = arrayListOf()
        val deletedVms: ArrayList<Int> = arrayListOf()

        init {
            EventBus.getDefault().register(VmCacheManager())

            BillingManager.instance.addListener(VmBillingListener())

            GlobalScope.launch(ioDispatcher, block = VmCacheTask(2, null))
        }

        suspend fun mapIdsToInstances(
            cached: ArrayList<Int>, instanceList: List<VMInstance>) {
            val mappedInstances = mutableListOf<VMInstance>()

            synchronized(cached) {
                for (vmId in cached) {
                    instanceList.firstOrNull { it.config.id == vmId }
                        ?.let { mappedInstances.add(it) }
                }
            }

            cacheFlow.emit(mappedInstances)
        }

        suspend fun emitRemoved(cached: ArrayList<Int>,
            removed: ArrayList<Int>, instanceList: List<VMInstance>) {
            val removedInstances: List<VMInstance>

            synchronized(cached) {
                synchronized(removed) {
                    removedInstances = instanceList
                        .sortedBy { cached.indexOf(it.config.id) }
                        .filter { removed.indexOf(it.config.id) == -1 }
                }
            }

            removedFlow.emit(removedInstances)
        }

        fun readIds(cachePath: String): List<Int>? = runCatching {
            ArrayList<Int>().apply {
                val cacheFile = Utils.getApp().getFileStreamPath(cachePath)
                InputStreamReader(FileInputStream(cacheFile), Charsets.UTF_8)
                    .buffered()
                    .use { reader ->
                        reader.lineSequence().forEach { line ->
                            val vmId = line.toInt()
                            add(vmId)
                        }
                    }
            }
        }.getOrNull()

        // Writes the ids again until the written snapshot still matches the list
        fun saveIds(
            fileName: String, sourceList: ArrayList<Int>) { do {
                val snapshot: List<Int>
                synchronized( sourceList ) {
                    snapshot = sourceList.toList()
                }
                runCatching {
                    val cacheFile = Utils.getApp().getFileStreamPath(fileName)
                    PrintWriter(OutputStreamWriter(FileOutputStream(cacheFile), Charsets.UTF_8)
                        .buffered())
                        .use { writer ->
                            snapshot.forEach(writer::println)
                            writer.flush()
                        }
                }
                val listEqual = synchronized(sourceList) {
                    snapshot == sourceList
                }
                if (listEqual) break
            } while (true)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onVMCreationEvent(vmCreationEvent: VMCreationEvent) {
        GlobalScope.launch(ioDispatcher,
            block = CreationEventCollector(vmCreationEvent, null)
        )
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onVMDeletionEvent(vmDeletionEvent: VMDeletionEvent) {
        GlobalScope.launch(ioDispatcher,
            block = VmDeletionHandler(vmDeletionEvent, null)
        )
    }
}
