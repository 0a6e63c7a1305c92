package com.android.vmapp.ui.points

import kotlin.coroutines.Continuation

/** Dispatched before an ad is shown: gets the watch-ad mission's address (PointsViewModel.watchAd). */
class InAppReviewCoroutine(private val viewModel: PointsViewModel, private val completion: Continuation<*>?) :
    suspend () -> Result<*> {
    override suspend fun invoke() = viewModel.watchAd()
}
