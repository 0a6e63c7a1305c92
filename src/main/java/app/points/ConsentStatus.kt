package app.points

import com.android.vmapp.points.GoodsItemModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Loads the enabled goods from Remote Config (run on the IO dispatcher by the goods sync, ProgressCollector). */
class ConsentStatus(arity: Int, completion: Continuation<*>?) : suspend (CoroutineScope) -> List<GoodsItemModel> {
    override suspend fun invoke(scope: CoroutineScope): List<GoodsItemModel> = MissionRewards.goodsList()
}
