package app.exchange

import app.points.MissionRewards
import kotlinx.coroutines.CoroutineScope

/** Reads today's coins for the watch-ad screen's header (MissionRewards.todayCoins). */
class LoadCoinsTask : suspend (CoroutineScope) -> Result<MissionRewards.TodayCoins> {
    override suspend fun invoke(scope: CoroutineScope) = MissionRewards.todayCoins()
}
