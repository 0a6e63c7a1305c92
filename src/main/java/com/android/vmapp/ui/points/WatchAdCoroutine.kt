/*
 * Runs one API call as a coroutine block for PointsViewModel and wraps it in loading state. It
 * first stores params as dialogBuilder and sets isLoading. It then awaits apiCall, turns a failed
 * result into a localized toastError, and finally clears isLoading.
 */
package com.android.vmapp.ui.points

import com.android.vmapp.points.PointsException
import com.clone.android.dual.space.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import watchad.WatchAdParams

/**
 * [1] 設定參數並顯示轉圈
 * [2] 呼叫 API
 * [3] 檢查 API 結果 - 失敗時提供錯誤提示
 * [4] 統一重置狀態 - 解除轉圈
 */
class WatchAdCoroutine(
    private val viewModel: PointsViewModel,
    private val apiCall: suspend () -> Result<*>,
    private val params: WatchAdParams,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {

        //首次
        viewModel.uiState.update { uiState ->
            uiState.copy(
                dialogBuilder = params,
                isLoading = true,
            )
        }

        val result = apiCall()
        // Only a failed Result sets toastError; a successful value is not read.
        if (result.isFailure) {
            viewModel.uiState.update { uiState ->
                val adAction = result.exceptionOrNull()!!
                val toastError = viewModel.getContext().let { context ->
                    if (adAction is PointsException) {
                        // Codes 1, 6 and 7 have their own messages; any other code, such as 3,
                        // becomes the argument of the common message.
                        when (adAction.errorCode) {
                            1 -> {
                                context.getString(R.string.watch_ad_failed_network_error)
                            }

                            6 -> {
                                context.getString(R.string.watch_ad_failed_already_completed)
                            }

                            7 -> {
                                context.getString(R.string.watch_ad_failed_not_open)
                            }

                            else -> {
                                context.getString(R.string.watch_ad_failed_common, adAction.errorCode)
                            }
                        }
                    } else {
                        // An exception that is not a PointsException gets the common message with
                        // the fixed argument 20.
                        context.getString(R.string.watch_ad_failed_common, 20)
                    }
                }
                uiState.copy(
                    toastError = toastError,
                )
            }
        }
        //解除轉圈
        viewModel.uiState.update { uiState ->
            uiState.copy(
                isLoading = false,
            )
        }

    }

}
