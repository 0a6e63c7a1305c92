/*
 * Fetches remote text for the currently selected mission, stores it as reportText in uiState and
 * returns the same Result. With no selected mission it fails with PointsException(19), and a fetch
 * failure is returned unchanged with state untouched.
 */
package com.android.vmapp.ui.points

import com.android.vmapp.points.PointsException
import app.points.MissionRewards

internal suspend fun PointsViewModel.requestInAppReview(): Result<String> {
    val state = uiState.value
    val mission = state.selectedMission ?: return Result.failure(PointsException(19))
    val task = MissionRewards.fetchRemoteState(mission.id)
    if (task.isFailure) {
        return task
    }
    val reportText = task.getOrNull()!!

    // Retries until compareAndSet wins, preserving fields other writers changed meanwhile.
    while (true) {
        val currentState = uiState.value
        val nextState = currentState.copy(
            reportText = reportText
        )
        val updated = uiState.compareAndSet(currentState, nextState)
        if (updated) {
            return task
        }
    }
}
