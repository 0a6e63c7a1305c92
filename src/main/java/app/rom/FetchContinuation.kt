package app.rom

import app.result.ResultWrapper
import kotlinx.coroutines.CoroutineScope

/**
 * Runs a ROM job that RomViewModel.startDownload was given (download, cancel, import, delete) and shows
 * its failure: the job answers its outcome boxed (a [ResultWrapper] or a kotlin.Result), and a failed
 * one becomes the screen's message (RomViewModel.errorMessage).
 */
class FetchContinuation(private val viewModel: RomViewModel, private val block: suspend () -> Any?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val error = when (val outcome = block()) {
            is ResultWrapper -> ResultWrapper.getException(outcome.value)
            is Result<*> -> outcome.exceptionOrNull()
            else -> null
        } ?: return
        viewModel.latestMessage.emit(viewModel.errorMessage(error))
    }
}
