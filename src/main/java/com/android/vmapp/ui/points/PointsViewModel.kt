package com.android.vmapp.ui.points

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import app.exchange.ExchangeType
import com.android.vmapp.points.MissionModel
import app.points.MissionRewards
import com.android.vmapp.points.PointsException
import com.clone.android.dual.space.R
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.MutableStateFlow as PointsRepository
import id.StateFlowFactory
import x5.StringDecoder

class PointsViewModel(
    app: Application
) : AndroidViewModel(app) {

    data class UiState(
        val type: ExchangeType = ExchangeType.DEFAULT,
        val loading: Boolean = false,
        val message: String? = null,
        val hasError: Boolean = false,

        val label: String = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
        val url: String = "",

        val mission: MissionModel? = null,
        val token: String? = null,

        val pageIndex: Int = 0,
        val count: Int = 0
    )

    val repository = StateFlowFactory.create(UiState())
    val commandChannel = repository.asStateFlow()

    init {
        runAction(ExchangeType.DEFAULT) {
            refreshMission(it)
        }
    }

    fun runAction(
        type: ExchangeType,
        block: suspend (PointsRepository<UiState>) -> Unit
    ) {
        viewModelScope.launch {
            repository.value = repository.value.copy(
                type = type,
                loading = true,
                hasError = false,
                message = null
            )
            block(repository)
        }
    }

    fun runTask(type: ExchangeType, block: suspend (PointsRepository<UiState>) -> Unit) = runAction(type, block)

    // Ends the running job: loading off; a failure becomes the message shown.
    private fun done(result: Result<*>, change: (UiState) -> UiState = { it }) {
        val error = result.exceptionOrNull()
        val context = getApplication<Application>()
        val code = (error as? PointsException)?.errorCode
        val message = when (code) {
            null -> if (error == null) null else context.getString(R.string.watch_ad_failed_common, 20)
            1 -> context.getString(R.string.watch_ad_failed_network_error)
            6 -> context.getString(R.string.watch_ad_failed_already_completed)
            7 -> context.getString(R.string.watch_ad_failed_not_open)
            else -> context.getString(R.string.watch_ad_failed_common, code)
        }
        repository.update { change(it).copy(loading = false, hasError = error != null, message = message) }
    }

    // Finds the watch-ad mission (the first enabled one) and shows the coins it gives.
    suspend fun refreshMission(repo: PointsRepository<UiState>) {
        val result = MissionRewards.loadMissions().mapCatching { list -> list.firstOrNull { it.enabled } ?: throw PointsException(4) }
        done(result) { state -> result.getOrNull()?.let { state.copy(mission = it, label = it.coins.toString()) } ?: state }
    }

    // Gets the mission's address before the ad is shown.
    suspend fun watchAd() {
        val mission = repository.value.mission
        val result = if (mission == null) Result.failure(PointsException(4)) else MissionRewards.fetchRemoteState(mission.id)
        done(result) { state -> result.getOrNull()?.let { state.copy(url = it) } ?: state }
    }

    // After a watched ad: credits the mission; pageIndex = coins earned, count = missions left today.
    suspend fun submitMission() {
        val state = repository.value
        val mission = state.mission
        val result = if (mission == null || state.url.isEmpty()) Result.failure(PointsException(19))
            else MissionRewards.postMissionStatus(mission.id, state.url)
        done(result) { s -> result.getOrNull()?.let { s.copy(pageIndex = it.first.level, count = it.second) } ?: s }
    }
}
