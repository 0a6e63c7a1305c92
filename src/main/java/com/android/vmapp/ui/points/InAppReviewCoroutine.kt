package com.android.vmapp.ui.points

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.MutableStateFlow

/** Dispatched before an ad is shown: gets the watch-ad mission's address (PointsViewModel.watchAd). */
class InAppReviewCoroutine(private val viewModel: PointsViewModel, private val completion: Continuation<*>?) :
    suspend (MutableStateFlow<PointsViewModel.UiState>) -> Unit {
    override suspend fun invoke(repository: MutableStateFlow<PointsViewModel.UiState>) = viewModel.watchAd()
}
