package com.android.vmapp.ui.points

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import app.exchange.ExchangeType
import app.result.ResultWrapper
import com.android.vmapp.points.MissionModel
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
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
    ) {
        // The names the points helpers (MissionTextLambda, PointsPresenter, WatchAdCoroutine) use for these fields:
        // the job, loading, the error shown, today's coins text, the mission's address, the mission, its times text
        // (the guide shows label and url).
        val dialogBuilder get() = type
        val isLoading get() = loading
        val toastError get() = message
        val coinsText get() = label
        val reportText get() = token
        val selectedMission get() = mission
        val rulesText get() = url

        fun copy(dialogBuilder: ExchangeType = type, isLoading: Boolean = loading, toastError: String? = message,
                 coinsText: String = label, reportText: String? = token, selectedMission: MissionModel? = mission,
                 rulesText: String = url) = copy(type = dialogBuilder, loading = isLoading, message = toastError,
            label = coinsText, url = rulesText, mission = selectedMission, token = reportText)

        companion object {
            // copy$default as the compiled Java callers use it: a set bit of [defaults] keeps that field of [state].
            @JvmStatic
            fun copy(state: UiState, type: ExchangeType?, loading: Boolean, message: String?, hasError: Boolean, label: String?,
                     url: String?, mission: MissionModel?, token: String?, pageIndex: Int, count: Int, defaults: Int) = state.copy(
                type = if (defaults and 1 != 0 || type == null) state.type else type,
                loading = if (defaults and 2 != 0) state.loading else loading,
                message = if (defaults and 4 != 0) state.message else message,
                hasError = if (defaults and 8 != 0) state.hasError else hasError,
                label = if (defaults and 16 != 0 || label == null) state.label else label,
                url = if (defaults and 32 != 0 || url == null) state.url else url,
                mission = if (defaults and 64 != 0) state.mission else mission,
                token = if (defaults and 128 != 0) state.token else token,
                pageIndex = if (defaults and 256 != 0) state.pageIndex else pageIndex,
                count = if (defaults and 512 != 0) state.count else count,
            )
        }
    }

    val repository = StateFlowFactory.create(UiState())
    val uiState get() = repository

    fun getContext(): Context = getApplication()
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

    // Runs [apiCall] as the job of [type] through WatchAdCoroutine (loading while it runs; a failure is the message shown).
    fun runTask(type: ExchangeType, apiCall: suspend () -> Result<*>) = runAction(type) {
        WatchAdCoroutine(this, apiCall, type)(viewModelScope)
    }

    // Runs a compiled suspend block (such as PointsSubmitContinuation) as the job of [type]; its result ends the job.
    fun launch(type: ExchangeType, block: (Continuation<Any?>) -> Any?) = runTask(type) {
        val result = suspendCoroutineUninterceptedOrReturn<Any?> { block(it) }
        (result as? ResultWrapper)?.toResult() ?: Result.success(result)
    }

    // Finds the watch-ad mission and shows today's coins and the mission's times (missionText).
    suspend fun refreshMission(repo: PointsRepository<UiState>) =
        WatchAdCoroutine(this, { missionText() }, ExchangeType.DEFAULT)(viewModelScope)

    // Gets the mission's address before the ad is shown (PointsPresenter's requestInAppReview keeps it in the state).
    suspend fun watchAd() = requestInAppReview()
}

// The app's context, as the points helpers read it.
val PointsViewModel.context: Context get() = getContext()
