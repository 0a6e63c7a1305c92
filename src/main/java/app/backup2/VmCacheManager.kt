/*
 * Keeps two lists of VM ids, publishes the matching VMInstance lists through replayed shared
 * flows, and stores each list as a UTF-8 file with one integer per line in app-private storage. On
 * first access it registers for EventBus events, adds a billing listener and starts an initial
 * load on the IO dispatcher. Creation and deletion events arrive on the main thread and are handed
 * to IO coroutines. Every method that reads an id list locks on the list object itself, so other
 * code that mutates those lists must lock the same instance.
 */
package app.backup2

import android.util.Log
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
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

object VmCacheManager {
        @JvmField
        val ioDispatcher = Dispatchers.IO

        /**
         * With replay = 1 a collector that subscribes late still gets the latest list at once;
         * flowTwo is the same object, not a second flow.
         */
        val flowOne = MutableSharedFlow<List<VMInstance>>(replay = 1)
        val flowTwo = flowOne

        val cacheFlow = MutableSharedFlow<List<VMInstance>>(replay = 1)
        @JvmField
        val cacheFlowCopy = cacheFlow

        val removedFlow = MutableSharedFlow<List<VMInstance>>(replay = 1)
        val removedFlowCopy = removedFlow

        @JvmField
        val cachedIds: ArrayList<Int> = arrayListOf()
        @JvmField
        val deletedVms: ArrayList<Int> = arrayListOf()

        init {
            EventBus.getDefault().register(this)

            BillingManager.instance.addListener(BillingStateListener())

            fd.WWWWouda4WWWWouc46uda4_2.`WWWWॾWWWWȏॾ`(GlobalScope, ioDispatcher, CacheInitContinuation(2, null), 2)
        }

        suspend fun mapIdsToInstances(
            cached: ArrayList<Int>, instanceList: List<VMInstance>) {
            val mappedInstances = mutableListOf<VMInstance>()

            // Iteration holds the lock so a concurrent add or remove cannot break it, while emit
            // stays outside because a suspending call cannot run inside synchronized.
            synchronized(cached) {
                // The result follows the order of cached, and ids with no matching instance are
                // skipped; for example cached [3, 1] with instances 1, 2 and 3 gives [3, 1].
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

            // The locks are taken cached first, then removed, so any other code that holds both
            // should take them in the same order to avoid a deadlock.
            synchronized(cached) {
                synchronized(removed) {
                    // An id missing from cached sorts first with index -1, and the stable sort
                    // keeps such ids in input order; for example cached [5, 2], removed [2] and
                    // instances 2, 7, 5 sort to 7, 5, 2 and filter to [7, 5].
                    removedInstances = instanceList
                        .sortedBy { cached.indexOf(it.config.id) }
                        .filter { removed.indexOf(it.config.id) == -1 }
                }
            }

            removedFlow.emit(removedInstances)
        }

        /**
         * A missing file or any non-integer line, a blank one included, makes the whole read
         * return null rather than a partial list, while an empty file gives an empty list.
         */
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
                // A snapshot is copied under the lock so the slow file write runs without blocking
                // code that mutates the list.
                val snapshot: List<Int>
                synchronized( sourceList ) {
                    snapshot = sourceList.toList()
                }
                // Write failures are swallowed, so a failed write is retried only if the list also
                // changed meanwhile.
                runCatching {
                    val cacheFile = Utils.getApp().getFileStreamPath(fileName)
                    // FileOutputStream truncates the file first, and the one-id-per-line layout
                    // matches what readIds parses.
                    PrintWriter(OutputStreamWriter(FileOutputStream(cacheFile), Charsets.UTF_8)
                        .buffered())
                        .use { writer ->
                            snapshot.forEach(writer::println)
                            writer.flush()
                        }
                }
                // If the list changed while the file was being written, the loop writes the newer
                // snapshot.
                val listEqual = synchronized(sourceList) {
                    snapshot == sourceList
                }
                if (listEqual) break
            } while (true)
        }

        // The files VmSyncSuspendLambda reads the two lists from (hidden names)
        private val ORDER_FILE = app.licenses.StringDecoder.decode(byteArrayOf(), byteArrayOf())
        private val PRIVACY_FILE = app.licenses.StringDecoder.decode(byteArrayOf(), byteArrayOf())

        // The order list changed: publish the shown VMs in that order and save it.
        suspend fun updateCache(cachedIds: ArrayList<Int>, deletedIds: ArrayList<Int>, instances: List<VMInstance>) {
            // Collectors get the new list before the file write, which may loop several times.
            emitRemoved(cachedIds, deletedIds, instances)
            saveIds(ORDER_FILE, cachedIds)
        }

        // The privacy list changed: publish its VMs and save it.
        suspend fun saveIds(ids: ArrayList<Int>, instances: List<VMInstance>) {
            mapIdsToInstances(ids, instances)
            saveIds(PRIVACY_FILE, ids)
        }

        // VmIdSyncCoroutine's names for the order list, updateCache and log.
        val vmIds get() = cachedIds
        suspend fun syncVms(cachedIds: ArrayList<Int>, deletedIds: ArrayList<Int>, instances: List<VMInstance>) =
            updateCache(cachedIds, deletedIds, instances)
        fun updateVmIds(message: String, ids: ArrayList<Int>) = log(message, ids)

        fun log(message: String, ids: ArrayList<Int>) {
            // The list is copied under its lock before it is turned into a string, so the log line
            // cannot race a concurrent change.
            Log.d("VmCacheManager", message + synchronized(ids) { ids.toList() })
        }

        // Reads both lists again (first use, and when the licence changes).
        @JvmStatic
        fun startCache(tag: String, dispatcher: CoroutineDispatcher) {
            Log.d("VmCacheManager", tag)
            // The coroutine runs in GlobalScope, so it is tied to no lifecycle and is not
            // cancelled with any screen.
            GlobalScope.launch(dispatcher) { syncVms() }
        }

    /**
     * The handler runs on the main thread and only launches IO work, so it returns at once.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onVMCreationEvent(vmCreationEvent: VMCreationEvent) {
        GlobalScope.launch(ioDispatcher,
            block = { CreationEventCollector(vmCreationEvent) }
        )
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onVMDeletionEvent(vmDeletionEvent: VMDeletionEvent) {
        GlobalScope.launch(ioDispatcher,
            block = { VmDeletionHandler(vmDeletionEvent).handle() }
        )
    }
}
