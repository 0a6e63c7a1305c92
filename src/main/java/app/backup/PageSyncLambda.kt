/*
 * Runs as a two-argument coroutine body that receives a list of VmInstanceInfo and re-targets the
 * view model's background work. It first cancels every job stored in items and suspends on each
 * join, saving its iterator in fields so a resumed call continues with the next job. Once all have
 * finished, it clears items and picks the first entry whose instance equals viewModel.instance,
 * skipping finished or stopped entries while the view model is not ready. A match updates
 * viewModel.instanceInfo and the events flow, and launches a runner and a watcher whose jobs go
 * back into items for the next call to cancel.
 */
@file:Suppress("ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE", "NOTHING_TO_OVERRIDE") // the Java base redeclares invokeSuspend(Object) and create, which Kotlin sees apart from the stdlib's own
package app.backup

import com.android.vmcore.VMInstance
import com.google.android.play.core.oblanex.throwOnFailure
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.MutableStateFlow as PointsRepository
import jobs.CoroutineLauncher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job as JobBase
import kotlinx.coroutines.Job as RomLoader
import labels.CommandLabels
import coroutinebase.SuspendLambda
import model.BackupStatus
import app.backup2.VmInstanceInfo
import java.util.ArrayList

class PageSyncLambda(
    val items: ArrayList<Any?>,
    val scope: CoroutineScope,
    val viewModel: BackupRestoreViewModel,
    continuation: Continuation<PageSyncLambda?>?,
): SuspendLambda(2, continuation), Function2<Any?, Any?, Any?>
{
    /**
     * Resume point: 0 means a fresh start, 1 means resumed after a join; any other value throws.
     */
    var result: Int = 0
    /**
     * Holds the incoming list, set by create and saved again before each suspension.
     */
    var list: Any? = null
    var iterator: Iterator<*>? = null
    var index: Int = 0

    /**
     * Makes a fresh instance that shares the same items, scope and view model, so each call starts
     * at resume point 0 with its own list.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val copy = PageSyncLambda(items, scope, viewModel, completion as Continuation<PageSyncLambda?>)
        copy.list = value
        return copy as Continuation<Unit>
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as List<*>, p2 as Continuation<*>) as PageSyncLambda).invokeSuspend(Unit)
    }

    override fun invokeSuspend(value: Any?): Any? {
        val list = this.list as List<*>
        val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
        val label = result
        val arrayList = items
        val index: Int
        val iterator: Iterator<*>
        // On resume, the loop continues with the saved iterator instead of restarting, so jobs
        // that were already joined are not cancelled again.
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException(CommandLabels.decode(byteArrayOf(), byteArrayOf()))
            }
            index = this.index
            iterator = this.iterator!!
            throwOnFailure(value)
        } else {
            throwOnFailure(value)
            iterator = arrayList.iterator()
            index = 0
        }
        // Cancel the previous jobs and wait for each of them to finish.
        while (iterator.hasNext()) {
            val launcher = iterator.next() as RomLoader
            launcher.cancel(null)
            // The fields are saved before the join because, if it suspends, the next invokeSuspend
            // call rebuilds its locals from them.
            this.list = list
            this.iterator = iterator
            this.index = index
            this.result = 1
            if ((suspend { (launcher as JobBase).join() } as Function1<Continuation<*>, Any?>).invoke(this) == suspended) {
                return suspended
            }
        }
        // The list is cleared only after every old job has been joined, so the new jobs are never
        // mixed with old ones.
        arrayList.clear()
        val iterator1 = (list as Iterable<*>).iterator()
        var o1: Any? = null
        while (true) {
            if (!iterator1.hasNext()) {
                // When no entry matches, o1 is reset to null so the last element seen is not taken
                // as the selection.
                o1 = null
                break
            }
            o1 = iterator1.next()
            val info = o1 as VmInstanceInfo
            val states: List<Any?> = listOf(BackupStatus.STOPPED, BackupStatus.STOPPING, BackupStatus.ERROR, BackupStatus.COMPLETED)
            // For example, an entry in ERROR is skipped while isReady is false but can be selected
            // once it is true.
            if (states.contains(info.loadingFlow.value) && !viewModel.isReady) {
                continue
            }
            val instance: VMInstance? = viewModel.instance
            if (info.instance == instance) {
                break
            }
        }
        val info = o1 as VmInstanceInfo?
        if (info != null) {
            viewModel.instanceInfo = info
            while(true) {
                val pointsRepo = viewModel.events
                val current = pointsRepo.value
                // Retries until compareAndSet succeeds, so a concurrent write between the read and
                // the update is not lost.
                if(pointsRepo.compareAndSet(current, FormState.copy(current as FormState?, null, false, info.name, false, null, null, null, null, null, null, 1019))) break
            }
            val scope1 = scope
            val f4 = BackupRunner(viewModel, null, info)
            val i2 = 3
            // Both jobs are stored in items so the next run of this body cancels and joins them
            // first.
            arrayList.add(CoroutineLauncher.launch(scope1, null, f4, i2))
            val f5 = BackupWatcher(viewModel, null, info)
            arrayList.add(CoroutineLauncher.launch(scope1, null, f5, i2))
        } else if (viewModel.instanceInfo != null) {
            while(true) {
                val pointsRepo = viewModel.events
                val current = pointsRepo.value
                if(pointsRepo.compareAndSet(current, FormState.copy(current as FormState?, null, false, null, false, null, null, null, null, null, java.lang.Boolean.TRUE, 511))) break
            }
        }
        return Unit
    }
}
