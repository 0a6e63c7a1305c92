package app.rom

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import app.licenses.StringDecoder
import app.rom2.AssetStore
import app.rom2.RomDescriptor
import app.text.TextHolder
import com.android.vmapp.rom.Asset
import com.android.vmapp.rom.RomException
import com.android.vmapp.rom.RomModel
import com.blankj.utilcode.util.WWu64eWWuf7bu64e_2
import com.clone.android.dual.space.R
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class RomViewModel(application: Application) : AndroidViewModel(application) {

    private val state = MutableStateFlow(RomState())
    val channel = state.asStateFlow()

    var textHolder: TextHolder? = null

    private var job: Job? = null

    init {
        job?.cancel()
        job = viewModelScope.launch { load() }
    }

    private suspend fun load() {
        state.update { it.copy(isRefreshing = true, hasError = false) }

        try {
            val list = ArrayList<Any>()
            AssetStore.copier.collectLatest(RomListBuilder(list, this))
        } catch (error: Exception) {
            error.printStackTrace()
            state.update { it.copy(isRefreshing = false, hasError = true) }
        }
    }

    fun startDownload(block: suspend () -> Unit) {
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
            descriptor?.takeIf { it.size > 0L }?.let { WWu64eWWuf7bu64e_2.`WWWW̏WWWWβ̏`(0, it.size) }
                ?: StringDecoder.decode(byteArrayOf(104, -16), byteArrayOf())
        }
        val context: Context = getApplication()
        return context.getString(R.string.normal_rom_desc, model.rom_version.toString(), sizeText)
    }

    companion object {

        fun isAssetPresent(asset: Asset): Boolean {
            return AssetStore.find(asset) != null
        }
    }

    data class RomState(
        val isLoading: Boolean = false,
        val isRefreshing: Boolean = false,
        val isFinished: Boolean = false,
        val textHolder: String? = null,
        val hasError: Boolean = false,
        val items: List<Any?> = emptyList(),
    )
}
