package app.points

import com.android.vmapp.points.MyCoins
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

/** Puts each coins value the coins DataStore holds into MissionRewards.rewardFlow (DataLoadCoroutine collects with it). */
class CoinsEmitter(arity: Int, completion: Continuation<*>?) : FlowCollector<MyCoins> {
    override suspend fun emit(value: MyCoins) {
        MissionRewards.rewardFlow.value = Result.success(value.totalCoins)
    }
}
