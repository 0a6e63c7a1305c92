/*
 * Runs one exchange attempt as a coroutine block and marks the view model's points state as
 * loading around it. The tips task's wrapper is turned into a Result. On failure, the exception is
 * logged and mapped to a localized alert message stored in that state.
 */
package app.exchange

import android.util.Log
import app.licenses.StringDecoder
import com.android.vmapp.points.PointsException
import com.clone.android.dual.space.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import app.result.ResultWrapper
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class ExchangeResultHandler(
    private val viewModel: BenefitViewModel,
    private val tipsTask: ExchangeTipsTask
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {

    // As the block of launch: runs invoke().
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        (suspend { this@ExchangeResultHandler.invoke() }).startCoroutineUninterceptedOrReturn(completion)

    suspend operator fun invoke() {
        val pointsRepository = viewModel.pointsRepository
        
        // The flag is set before the task runs so that observers see loading during the exchange.
        // The update call applies the copy atomically to the flow's value.
        pointsRepository.update { it.copy(isLoading = true) }
        
        // The task is called as a no-argument suspending function. Its return is cast to
        // ResultWrapper, so any other return type throws ClassCastException here.
        val result = ((tipsTask as suspend () -> Any?)() as ResultWrapper).toResult()
        
        if (result.isFailure) {
            Log.d(
                viewModel.TAG, StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                result.exceptionOrNull()
            )
            val context = viewModel.getContext()
            // Errors that are not PointsException are reported with the generic code 20
            val msg = (result.exceptionOrNull()!! as? PointsException)?.let {
                // For example, code 16 becomes the insufficient-coins text, while an unlisted code
                // such as 5 is inserted into the common message.
                when (it.code) {
                    17 -> {
                        context.getString(R.string.exchange_failed_not_permitted)
                    }

                    16 -> {
                        context.getString(R.string.exchange_failed_coins_insufficient)
                    }

                    1 -> {
                        context.getString(R.string.exchange_failed_network_error)
                    }

                    else -> context.getString(R.string.exchange_failed_common, it.code)
                }
            } ?: context.getString(R.string.exchange_failed_common, 20)
            
            // Observers of the points state read this to show the alert.
            pointsRepository.update {
                it.copy(alertMessage = msg)
            }
        }
        
        // This runs after the failure branch too, so the flag is cleared whether the Result
        // succeeded or failed.
        pointsRepository.update { it.copy(isLoading = false) }
        
    }
}
