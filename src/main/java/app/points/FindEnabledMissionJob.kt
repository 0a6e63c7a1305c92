/*
 * Finds an enabled mission by id in the cached MissionRewards.coinFlow result and returns the
 * settings fetched for it, or a failed Result when the mission is missing or of another type.
 */
package app.points

import com.android.vmapp.points.PointsException
import labels.CommandLabels

class FindEnabledMissionJob(private val missionId: String) {
    suspend operator fun invoke(): Result<Any?> {
        // A cached failure is returned unchanged, and a null cache value ends in the not-found
        // failure below.
        val missions = MissionRewards.coinFlow.value?.exceptionOrNull()?.let {
            return Result.failure(it)
        } ?: MissionRewards.coinFlow.value?.getOrNull()

        // only an enabled mission with the requested id qualifies
        val mission = missions
            ?.firstOrNull { it.id == missionId && it.enabled }
            ?: return Result.failure(PointsException(4))

        if (mission.type != CommandLabels.decode(byteArrayOf(), byteArrayOf())) {
            return Result.failure(PointsException(5))
        }

        return MissionRewards.fetchSettings(mission)
    }
}
