package app.backup

import collections.ArrayCopier
import collections.CollectionSizes
import collections.CollectionUtils
import com.android.vmcore.RomConfig
import com.android.vmcore.VMConfig
import com.google.android.play.core.oblanex.WWWou311WWWouca8u311_2
import core.ConfigValue
import kotlin.Unit as UnitValue
import kotlin.coroutines.Continuation
import format.NameFormatter
import kotlin.Function2 as BinaryFunction
import kotlinx.coroutines.flow.MutableStateFlow as PointsRepository
import lambda.BackupStage
import app.backup2.BackupManifest
import model.BackupStatus
import app.backup2.VmInstanceInfo

class PageUpdateLambda(
    val index: Int,
    val repository: LabelViewModel,
    val items: ArrayList<LabelItem?>,
    continuation: Continuation<PageUpdateLambda?>?,
    val instanceInfo: VmInstanceInfo,
) : BackupStage(2, continuation), BinaryFunction<Any?, Any?, Any?>
{
    var result: Any? = null

    override fun create(value: Any?, completion: Continuation<*>): Continuation<*> {
        val copy = PageUpdateLambda(index, repository, items, completion as Continuation<PageUpdateLambda?>, instanceInfo)
        copy.result = value
        return copy
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val lambda = create(p1 as ConfigValue<*, *>, p2 as Continuation<*>) as PageUpdateLambda
        val unit = UnitValue
        lambda.invokeSuspend(unit)
        return unit
    }

    override fun invokeSuspend(value: Any?): Any? {
        val scope = result as ConfigValue<*, *>
        val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
        WWWou311WWWouca8u311_2.`WWWWၗWWWW३ၗ`(value)
        val label1 = CollectionUtils.get(index, items) as LabelItem?
        if (label1 != null) {
            val info = instanceInfo
            val enabled = info.autoStart
            val intValue = (scope.value as Number).toInt()
            val status1 = scope.result as BackupStatus
            val repo = repository
            val status = LabelViewModel.status(repo, status1)
            val config: VMConfig? = info.config
            val s: String? = if (config != null) config.fingerprint.type + " " + config.fingerprint.path else null
            val config1: VMConfig? = info.config
            val config2: RomConfig? = config1?.fingerprint
            val integer: Int?
            if (config2 != null) {
                val i1 = config2.version
                integer = i1
            } else {
                integer = null
            }
            val s1 = NameFormatter.createNamed(repo.ownerId(), info.uploadUrl)
            val manifest: BackupManifest? = info.backupError
            val s2: String? = manifest?.ownerId
            val l: Long? = manifest?.let { it.length.toLong() }
            val s4 = label1.source
            val s6 = label1.count
            val s8 = label1.label
            val label2 = LabelItem(s4, s6, enabled, s8, intValue, status, config, s, integer, s1, s2, l)
            val list = items
            // Copy the list, swapping in the refreshed item at [index].
            val arrayList = ArrayList<LabelItem?>(CollectionSizes.sizeOrDefault(list, 10))
            var count = 0
            val iterator = list.iterator()
            while (iterator.hasNext()) {
                val o1 = iterator.next()
                val i2 = count + 1
                if (count < 0) {
                    ArrayCopier.throwIndexOverflow()
                }
                var label3 = o1 as LabelItem?
                if (index == count) {
                    label3 = label2
                }
                arrayList.add(label3)
                count = i2
            }
            // Retry until the new list is published atomically.
            var pointsRepo: PointsRepository
            var o1: Any?
            do {
                pointsRepo = repository.points
                o1 = pointsRepo.get()
            } while (!pointsRepo.compareAndSet(o1, LabelViewModel.UiState.copy(o1 as LabelViewModel.UiState, false, arrayList, false, null, null, null, null, 125)))
        }
        return UnitValue
    }
}
