package app.rom

import androidx.lifecycle.viewModelScope
import com.android.vmapp.rom.RomModel
import com.clone.android.dual.space.R
import com.google.android.gms.internal.ads.rp1
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import x5.StringDecoder

/**
 * Turns a fetched ROM list into UI rows; it is itself a suspend function of the fetch result, so
 * it can be passed directly wherever such a callback is expected, and list carries the status jobs
 * from one build to the next.
 */
class RomListBuilder(
    private val list: ArrayList<Job>,
    private val host: RomViewModel
) : suspend (Result<List<RomModel>>) -> Unit {
    override suspend fun invoke(result: Result<List<RomModel>>) = build(result)

    /**
     * Cancels the previous build's status jobs, maps each model to a RomStatus with its own status
     * job, filters the rows and publishes them to uiState with the loading, refreshing and error
     * flags cleared.
     */
    suspend fun build(result: Result<List<RomModel>>) {
        // Each old job is cancelled and joined before new ones start, so a stale row's updater has
        // finished before the new rows go live.
        for (r in list) {
            r.cancel(null)
            r.join()
        }
        list.clear()
        // getOrThrow rethrows a failed result, so on failure uiState is left untouched and the
        // exception reaches the caller.
        val roms = result.getOrThrow().map { model ->
            // (the length check keeps a short name when the hidden prefix comes back empty)
            val name = if (model.rom_name.length > 8 && model.rom_name.startsWith(StringDecoder.decode(byteArrayOf(), byteArrayOf()))) {
                // The name after its first eight characters becomes the resource name, e.g.
                // "abcdefghrom_x" gives "rom_x".
                val ref = model.rom_name.substring(8)
                val context = host.context
                // Look the name up as an app resource; keep the raw name if there is none
                val identifier = context.resources.getIdentifier(
                    ref,
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    context.packageName
                )
                // getIdentifier returns 0 when no such resource exists; the raw name is then shown
                // unchanged.
                if (identifier != 0) context.getString(identifier) else model.rom_name
            } else {
                model.rom_name
            }
            // The block runs only when rom_icon is the empty string; a non-empty icon is used as
            // given.
            val icon = model.rom_icon.ifEmpty {
                // No icon given: build one from the package name, per OS version
                val packageName = host.context.packageName
                // Every branch, else included, fills a fresh StringBuilder with the package name
                // through one rp1 call and passes that builder to a second rp1 call, whose result
                // becomes the icon.
                when (model.os_version) {
                    4 -> StringBuilder().apply {
                        rp1.`WWWWoඤWWWWoెඤ`(byteArrayOf(), byteArrayOf(), this@apply, packageName)
                    }.let { rp1.`WWWWآWWWWȫآ`(byteArrayOf(), byteArrayOf(), it) }
                    5 -> StringBuilder().apply {
                        rp1.`WWWWoඤWWWWoెඤ`(byteArrayOf(), byteArrayOf(), this@apply, packageName)
                    }.let { rp1.`WWWWآWWWWȫآ`(byteArrayOf(), byteArrayOf(), it) }
                    7 -> StringBuilder().apply {
                        rp1.`WWWWoඤWWWWoెඤ`(byteArrayOf(), byteArrayOf(), this@apply, packageName)
                    }.let { rp1.`WWWWآWWWWȫآ`(byteArrayOf(), byteArrayOf(), it) }
                    9 -> StringBuilder().apply {
                        rp1.`WWWWoඤWWWWoెඤ`(byteArrayOf(), byteArrayOf(), this@apply, packageName)
                    }.let { rp1.`WWWWآWWWWȫآ`(byteArrayOf(), byteArrayOf(), it) }
                    11 -> StringBuilder().apply {
                        rp1.`WWWWoඤWWWWoెඤ`(byteArrayOf(), byteArrayOf(), this@apply, packageName)
                    }.let { rp1.`WWWWآWWWWȫآ`(byteArrayOf(), byteArrayOf(), it) }
                    else -> StringBuilder().apply {
                        rp1.`WWWWoඤWWWWoెඤ`(byteArrayOf(), byteArrayOf(), this@apply, packageName)
                    }.let { rp1.`WWWWآWWWWȫآ`(byteArrayOf(), byteArrayOf(), it) }
                }
            }
            // The 64-bit and 32-bit flags select one of three decoded strings; with neither flag
            // set the CPU text is empty.
            val cpu = run {
                val support32 = model.support_a32
                val support64 = model.support_a64
                if (support64 && !support32) {
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                }
                else if (!support64 && support32) {
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                }
                else if (support64 && support32) {
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                } else {
                    ""
                }
            }
            // The chosen CPU text is formatted into the rom_list_item_cpu string resource.
            val label = host.context.getString(R.string.rom_list_item_cpu, cpu)
            val desc = host.romDescription(model, null)
            // The prefix match is case-sensitive; an ID that starts with the decoded prefix marks
            // the row as unverified.
            val verified = !model.rom_id.startsWith(StringDecoder.decode(byteArrayOf(), byteArrayOf()), false)
            // Each row starts idle, unselected, with zero progress and no message, config or
            // download job.
            RomStatus(
                name,
                icon,
                label,
                desc,
                verified,
                hasMatch = false,
                selected = false,
                state = RomState.IDLE,
                progress = 0,
                message = "",
                model = model,
                config = null,
                downloadJob = null
            ).let {
                // The status job runs in viewModelScope and updates this row in place.
                val job = host.viewModelScope.launch(
                    block = StatusUpdate(model, host, it)
                )
                // Recording the job lets the next build cancel it.
                list.add(job)
                it
            }
        }
        // With no filter set, every row is kept.
        val matches = roms.filter { item -> host.filter?.invoke(item) ?: true }
        // Exactly one match is selected up front, e.g. three ROMs of which the filter keeps one;
        // zero or several matches stay unselected.
        if (matches.size == 1) {
            host.uiState.update { state ->
                matches[0].selected = true
                state.copy(isLoading = false, isRefreshing = false, hasError = false, items = matches)
            }
        } else {
            host.uiState.update { state ->
                state.copy(isLoading = false, isRefreshing = false, hasError = false, items = matches)
            }
        }
    }
}

/** A row's status updates: RomCacheLoadCoroutine (scan the ROM's assets, then follow its cache) as the block to launch. */
@Suppress("FunctionName", "UNCHECKED_CAST")
private fun StatusUpdate(model: RomModel, host: RomViewModel, status: RomStatus) =
    RomCacheLoadCoroutine(model, host, status, null) as suspend CoroutineScope.() -> Unit
