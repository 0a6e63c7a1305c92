package app.rom

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import app.licenses.StringDecoder
import app.rom2.RomDescriptor
import text.TextHolder
import app.rom2.AssetStore
import kotlinx.coroutines.flow.collectLatest
import android.net.Uri
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableSharedFlow
import com.android.vmapp.rom.Asset
import com.android.vmapp.rom.RomException
import com.android.vmapp.rom.RomModel
import com.blankj.utilcode.util.WWu64eWWuf7bu64e_2
import com.clone.android.dual.space.R
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class RomViewModel(application: Application) : AndroidViewModel(application) {

    val uiState = MutableStateFlow(RomState())
    val state = uiState.asStateFlow()
    val latestMessage = MutableSharedFlow<String>(extraBufferCapacity = 1)

    var message: TextHolder? = null

    /** Shows only the ROM that the screen was opened for (its id comes as the message), and selects it. */
    val filter: ((RomStatus) -> Boolean)? get() = message?.let { holder -> { status: RomStatus -> status.model.rom_id == holder.text } }

    private var job: Job? = null

    /** The rows' status jobs, cancelled when the list is built again. */
    private val rowJobs = ArrayList<Job>()

    init {
        job?.cancel()
        job = viewModelScope.launch { load() }
    }

    val context: Context get() = getApplication()

    private suspend fun load() {
        uiState.update { it.copy(isLoading = it.items.isEmpty(), isRefreshing = true, hasError = false) }

        try {
            AssetStore.copier.collectLatest(RomListBuilder(rowJobs, this))
        } catch (error: Exception) {
            if (error is kotlinx.coroutines.CancellationException) throw error
            error.printStackTrace()
            uiState.update { it.copy(isLoading = false, isRefreshing = false, hasError = true) }
        }
    }

    fun reload() { job?.cancel(); job = viewModelScope.launch { load() } }

    /** Whether the asset is a pack this app delivers itself, named by its URI's host (else a web link to open). */
    fun isInternal(asset: Asset): Boolean = Uri.parse(asset.uri).scheme?.startsWith("http") != true

    /** Imports a picked ROM file (for the row's model, or as a ROM of its own), then shows it installed. */
    fun importRom(status: RomStatus?, uri: Uri) {
        viewModelScope.launch {
            @Suppress("UNCHECKED_CAST") val fetch = RomUriFetchLambda(status, uri, null) as suspend () -> Any?
            (withContext(Dispatchers.IO) { fetch() } as app.result.ResultWrapper).toResult()
                .onSuccess { reload() }.onFailure { latestMessage.tryEmit(errorMessage(it)) }
        }
    }

    fun startDownload(block: suspend () -> Any?) {
        viewModelScope.launch(block = FetchContinuation(this, block))
    }

    fun errorMessage(error: Throwable): String {
        // Anything that is not a RomException is reported as an internal error (code 10).
        val code = (error as? RomException)?.code ?: 10
        val fallback = error.message ?: error.toString()
        val context: Context = getApplication()

        val prefix = when (code) {
            1 -> {
                context.getString(R.string.rom_download_error_bad_rom_data)
            }

            2 -> {
                context.getString(R.string.rom_download_error_network_error)
            }

            3 -> {
                context.getString(R.string.rom_download_error_pack_unavailable)
            }

            4 -> {
                context.getString(R.string.rom_download_error_download_not_found)
            }

            5 -> {
                context.getString(R.string.rom_download_error_insufficient_storage)
            }

            6 -> {
                context.getString(R.string.rom_download_error_md5_mismatch)
            }

            7 -> {
                context.getString(R.string.rom_download_error_info_mismatch)
            }

            8 -> {
                context.getString(R.string.rom_download_error_already_exists)
            }

            9 -> {
                context.getString(R.string.rom_download_error_invalid_request)
            }

            10 -> {
                context.getString(R.string.rom_download_error_internal_error)
            }

            11 -> {
                context.getString(R.string.rom_download_error_server_error)
            }

            else -> ""
        }

        return "$prefix\n\n$fallback"
    }

    fun romDescription(model: RomModel, descriptor: RomDescriptor?): String {
        // Prefer the first asset with a known size, then the descriptor's size, then a placeholder.
        val asset = model.rom_asset.firstOrNull { it.size != 0L }
        val sizeText = if (asset != null) {
            WWu64eWWuf7bu64e_2.`WWWW̏WWWWβ̏`(0, asset.size)
        } else {
            descriptor?.takeIf { it.totalBytes > 0L }?.let { WWu64eWWuf7bu64e_2.`WWWW̏WWWWβ̏`(0, it.totalBytes) }
                ?: StringDecoder.decode(byteArrayOf(104, -16), byteArrayOf())
        }
        val context: Context = getApplication()
        return context.getString(R.string.normal_rom_desc, model.rom_version.toString(), sizeText)
    }

    companion object {

        fun isAssetPresent(asset: Asset): Boolean {
            return AssetStore.find(asset) != null
        }

        /** The list's load, as the view model's start and resume (ViewModelLoadCoroutine, ViewModelResumeContinuation) run it. */
        @JvmStatic
        suspend fun loadRom(viewModel: RomViewModel) = viewModel.load()
    }

    data class RomState(
        val isLoading: Boolean = false,
        val isRefreshing: Boolean = false,
        val isFinished: Boolean = false,
        val message: String? = null,
        val hasError: Boolean = false,
        val items: List<RomStatus> = emptyList(),
        val loadingDialogVisible: Boolean = false,
        val changeFlag: Boolean = false,
    )
}
