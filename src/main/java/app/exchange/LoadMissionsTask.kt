package app.exchange

import com.android.vmapp.points.MissionModel

/** Which missions result the watch-ad screen waits for: the first one loaded, whether it succeeded or failed. */
class LoadMissionsTask : suspend (Result<List<MissionModel>>) -> Boolean {
    override suspend fun invoke(result: Result<List<MissionModel>>) = true
}
