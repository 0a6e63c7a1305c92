/*
 * Runs as a coroutine body that receives a pair of backup status and number and refreshes one
 * entry of a label list. If items has a non-null entry at index, it builds a replacement LabelItem
 * that keeps the old name, path and label and fills the other fields from instanceInfo and the
 * pair. It then copies items into a new list with the replacement swapped in and publishes that
 * list to repository.mutableUiState with a compare-and-set retry loop. The items list itself is
 * never modified, and when index is out of range or the entry is null, nothing is published.
 */
@file:Suppress("ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE", "NOTHING_TO_OVERRIDE") // the Java base redeclares invokeSuspend(Object) and create, which Kotlin sees apart from the stdlib's own
package app.backup

import app.checks.ActionCodeChecks
import com.android.vmcore.RomConfig
import com.android.vmcore.VMConfig
import com.google.android.play.core.oblanex.throwOnFailure
import kotlin.Pair as ConfigValue
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.MutableStateFlow as PointsRepository
import coroutinebase.SuspendLambda
import app.backup2.BackupManifest
import model.BackupStatus
import app.backup2.VmInstanceInfo

class PageUpdateLambda(
    val index: Int,
    val repository: LabelViewModel,
    val items: ArrayList<LabelItem?>,
    continuation: Continuation<PageUpdateLambda?>?,
    val instanceInfo: VmInstanceInfo,
) : SuspendLambda(2, continuation), Function2<Any?, Any?, Any?>
{
    /**
     * Holds the incoming pair from create, not a computed result.
     */
    var result: Any? = null

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val copy = PageUpdateLambda(index, repository, items, completion as Continuation<PageUpdateLambda?>, instanceInfo)
        copy.result = value
        return copy as Continuation<Unit>
    }

    /**
     * Returns Unit in every case and discards whatever invokeSuspend returns.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val lambda = create(p1 as ConfigValue<*, *>, p2 as Continuation<*>) as PageUpdateLambda
        val unit = Unit
        lambda.invokeSuspend(unit)
        return unit
    }

    override fun invokeSuspend(value: Any?): Any? {
        val scope = result as ConfigValue<*, *>
        val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
        throwOnFailure(value)
        // getOrNull returns null for an out-of-range index, so such calls skip the update instead
        // of throwing.
        val label1 = items.getOrNull(index) as LabelItem?
        if (label1 != null) {
            val info = instanceInfo
            val enabled = info.autoStart
            // The pair must be (BackupStatus, Number), or the casts throw ClassCastException; a
            // Long second value is narrowed by toInt.
            val intValue = (scope.second as Number).toInt()
            val status1 = scope.first as BackupStatus
            val repo = repository
            val status = LabelViewModel.toBackupStatus(repo, status1)
            val config: VMConfig? = info.config
            // For example, a ROM named "A" with version "1" gives "A 1"; without a config, the
            // text and type are both null.
            val s: String? = if (config != null) config.romConfig.name + " " + config.romConfig.version else null
            val config1: VMConfig? = info.config
            val config2: RomConfig? = config1?.romConfig
            val integer: Int?
            if (config2 != null) {
                val i1 = config2.type
                integer = i1
            } else {
                integer = null
            }
            val s1 = ActionCodeChecks.buildActionCode(repo.accountKey, info.backupError)
            val manifest: BackupManifest? = info.manifest
            val s2: String? = manifest?.version
            val l: Long? = manifest?.let { it.createdAt }
            val s4 = label1.name
            val s6 = label1.path
            val s8 = label1.label
            val label2 = LabelItem(s4, s6, enabled, s8, intValue, status, config, s, integer, s1, s2, l)
            val list = items
            // Copy the list, swapping in the refreshed item at [index].
            val arrayList = ArrayList<LabelItem?>(list.size)
            var count = 0
            val iterator = list.iterator()
            while (iterator.hasNext()) {
                val o1 = iterator.next()
                val i2 = count + 1
                // The counter turns negative only after passing Int.MAX_VALUE, so iteration stops
                // there instead of comparing a wrapped index.
                if (count < 0) {
                    throw ArithmeticException("Index overflow has happened.")
                }
                var label3 = o1 as LabelItem?
                if (index == count) {
                    label3 = label2
                }
                arrayList.add(label3)
                count = i2
            }
            // Retry until the new list is published atomically.
            var pointsRepo: PointsRepository<BackupViewModel.UiState>
            var o1: Any?
            do {
                // The state is re-read on each attempt, so a failed compareAndSet retries against
                // the latest value.
                pointsRepo = repository.mutableUiState
                o1 = pointsRepo.value
            } while (!pointsRepo.compareAndSet(o1, BackupViewModel.UiState.copy(o1 as BackupViewModel.UiState, false, arrayList as List<LabelItem>, false, null, null, null, null, 125)))
        }
        return Unit
    }
}
