package app.points

import com.android.vmapp.points.MissionModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

/** Puts each missions list the missions sync sends into MissionRewards.coinFlow (GoodsSyncCoroutine collects with it). */
class ItemsEmitter(arity: Int, completion: Continuation<*>?) : FlowCollector<List<MissionModel>> {
    override suspend fun emit(value: List<MissionModel>) {
        MissionRewards.coinFlow.value = Result.success(value)
    }
}
