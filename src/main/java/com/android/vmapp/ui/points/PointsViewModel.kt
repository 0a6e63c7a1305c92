package com.android.vmapp.ui.points

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import app.exchange.ExchangeType
import com.android.vmapp.points.MissionModel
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
}
