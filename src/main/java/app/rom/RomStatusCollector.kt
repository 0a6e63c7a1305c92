/*
 * Applies each RomDescriptor to one RomStatus by mapping its numeric kind to a RomState and
 * filling in progress, failure text or ABI match data. After every descriptor, whatever its kind,
 * it rewrites the status text through RomViewModel and toggles changeFlag in uiState unless a
 * refresh is running.
 */
package app.rom

import app.text.StringMatcher
import com.android.vmapp.rom.RomException
import app.licenses.StringDecoder
import kotlinx.coroutines.flow.update
import app.rom2.RomDescriptor

class RomStatusCollector(
    private val repo: RomViewModel,
    private val status: RomStatus
) : suspend (RomDescriptor) -> Unit {

    override suspend operator fun invoke(descriptor: RomDescriptor) {
        when (descriptor.kind) {
            0 -> status.updateState(RomState.IDLE)
            1 -> status.updateState(RomState.CHECKING)
            2 -> status.updateState(RomState.DOWNLOADING)
            3 -> {
                status.updateState(RomState.DOWNLOAD_PROGRESS)
                // For example, 512 downloaded of 2048 gives 25; if the division throws, progress
                // keeps its last value.
                runCatching { (descriptor.downloaded * 100) / descriptor.total }
                    .onSuccess { status.progress = it.toInt() }
            }
            4 -> status.updateState(RomState.VERIFYING)
            5 -> status.updateState(RomState.VERIFIED)
            6 -> {
                status.updateState(RomState.FAILED)
                val reason = descriptor.flags
                val error = RomException(reason, descriptor.fileName, null)
                status.message = repo.errorMessage(error)
            }
            7 -> {
                status.updateState(RomState.MATCHING)
                val config = descriptor.config
                // When config is null, hasMatch is left as it was while config is still cleared.
                config?.let {
                    val detected = it.abis.firstOrNull { abi ->
                        StringMatcher.matches(abi!!, StringDecoder.decode(byteArrayOf(), byteArrayOf()), false)
                    }
                    status.hasMatch = detected != null
                }
                status.config = config
            }
            else -> {}
        }

        // Unknown kinds skip the when branches but still reach this step.
        val finalMessage = repo.romDescription(status.model, descriptor)
        status.checksum = finalMessage
        val current = repo.uiState.value
        if (!current.isRefreshing) {
            // Flip the toggle so observers receive a new state
            repo.uiState.update { it.copy(changeFlag = !it.changeFlag) }
        }
    }
}
