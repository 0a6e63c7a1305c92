package app.exchange

import app.points.MissionRewards
import app.result.ResultWrapper
import kotlinx.coroutines.CoroutineScope

/** Reads today's coins for the watch-ad screen's header: the first commit's FetchStatusCoroutine (MissionRewards.fetchStatus). */
class LoadCoinsTask : suspend (CoroutineScope) -> Result<MissionRewards.TodayCoins> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) = ResultWrapper(ResultWrapper.unbox(
        ((FetchStatusCoroutine(2, null) as suspend (CoroutineScope) -> Any?)(scope) as ResultWrapper).value
    )).toResult() as Result<MissionRewards.TodayCoins>
}
