/*
 * Resolves each ROM asset to a RomDescriptor by treating the host of the asset URI as a Play asset
 * pack name, reading the pack's JSON config when one can be found, and turning the pack state into
 * a descriptor status and byte counts. loadAsset registers the asset by pack name and tries
 * resolveCachedConfig first. If that finds nothing, it queries the pack state and calls
 * buildDescriptor. Pack state updates reach onPackStateUpdate and take the same buildDescriptor
 * path, but only for registered packs. Either way, notifyListeners hands the descriptor to the
 * RomModel whose assets share the URI, and the three fetch methods skip any request when a cached
 * config exists, then request the pack and call loadAsset.
 */
package app.rom2

import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.net.Uri

import com.android.vmapp.VMApp
import com.android.vmapp.rom.Asset
import com.android.vmapp.rom.RomException
import com.android.vmapp.rom.RomModel
import com.android.vmcore.RomConfig
import com.google.android.gms.internal.measurement.y1_2
import com.google.android.play.core.oblanex.AssetPackState
import com.google.android.play.core.oblanex.WWWWu30fWWWWu3b2u30f_2
import com.google.android.play.core.oblanex.WWWWu376WWWWu1191u376_2
import com.google.android.play.core.oblanex.WWWWuf69WWWWu824uf69_2
import com.google.android.play.core.oblanex.WWou1051WWou693u1051_2
import com.google.android.play.core.oblanex.c_2
import com.google.android.play.core.oblanex.d_2

import splits.SplitCompatReference
import splits.SplitInstallInfo
import strings.StringDecoder

import java.io.File
import java.io.IOException
import java.util.Arrays
import java.util.Collections
import java.util.HashMap
import java.util.HashSet
import java.util.LinkedHashSet
import java.util.concurrent.Executor

/**
 * Maps the Play asset packs behind ROM assets to [RomDescriptor]s and passes every
 * descriptor it builds on to the registered listeners.
 */
class RomAssetLoader {
    // Notified with every descriptor built by [loadAsset] and [onPackStateUpdate].
    val listeners: LinkedHashSet<RomDescriptorListener> = LinkedHashSet<RomDescriptorListener>()
    // pack_name → Asset  (built whenever loadAsset is called)
    val assetsByName = HashMap<String, Asset>()

    /**
     * Results of resolveCachedConfig keyed by asset URI. A null value means the lookup ran and
     * found no config, and containsKey tells that apart from a URI not yet looked up. Nothing in
     * this class removes entries, so the first answer for a URI stays.
     */
    val descriptorCache = HashMap<String, RomDescriptor?>()

    init {
        // Registers this loader for pack state updates and starts the update service on first use.
        val manager = y1_2.`WWWoࠟWWWoॣࠟ`() as d_2
        // The registry check and the registration run under the manager's lock, so of two loaders
        // created at the same time only one gets a false result from the check and runs the
        // startup task.
        synchronized(manager) {
            manager.`WWWȏWWWoನ̑`.`WWWW̏WWWWβ̏`(this)
            val registry = manager.`WWWWo̐WWWWoȄ̐`
            val hadListeners = registry.`WWWWͶWWWWᆑͶ`()
            registry.`WWWȏWWWoನ̑`(this)
            if (!hadListeners) {
                (manager.`WWَWWَཻ`.`WWWWӈWWWWीӈ`() as Executor).execute(c_2(manager, 0))
            }
        }
    }

    /**
     * Updates for packs that loadAsset has not registered find no entry in assetsByName and are
     * dropped.
     */
    fun onPackStateUpdate(state: WWou1051WWou693u1051_2) {
        val packName = state.`WWWWҍWWWWּҍ`()
        val asset = assetsByName.get(packName)
        if (asset == null) return

        // Any exception from building the descriptor or from a listener is swallowed here, so it
        // never reaches the caller. Listeners after a throwing one are skipped for this update
        // only.
        runCatching {
            val descriptor = buildDescriptor(asset, state)
            notifyListeners(asset, descriptor)
        }
    }

    /**
     * Each listener is cast to RomAdapter, which holds the shared roms list. The first RomModel
     * that has an asset whose URI equals asset.uri gets the descriptor, and nothing happens when
     * no model matches.
     */
    fun notifyListeners(asset: Asset, descriptor: RomDescriptor) {
        for (listener in listeners) {
            listener as RomAdapter
            val roms = RomAdapter.roms
            val model: RomModel?
            synchronized(roms) {
                model = roms.firstOrNull { rom -> rom.rom_asset.any { it.uri == asset.uri } }
            }
            if (model != null) { RomAdapter.update(model, descriptor) }
        }
    }

    companion object {
        /**
         * Reads a RomConfig from the URI. When the scheme differs from the decoded constant, the
         * path is opened as a file; otherwise it is opened as an app asset and read as UTF-8. Any
         * failure returns null, such as a null path, a missing file or JSON that
         * RomConfig.fromJson rejects.
         */
        fun loadConfig(uri: Uri): RomConfig? {
            try {
                val context = VMApp.appContext
                val uriString = uri.toString()
                val pack_name = uriString.substring(0, uriString.lastIndexOf('/'))
                // Drops the leading slash, so a path of "/dir/vm.json" becomes "dir/vm.json", the
                // relative form AssetManager.open expects.
                val path = uri.path!!.substring(1)
                val json: String
                if (!uri.scheme.equals(StringDecoder.decode(byteArrayOf(), byteArrayOf()), ignoreCase = false)) {
                    val file = File(path)
                    json = file.readText()
                } else {
                    val vmconfigStream = context.assets.open(path)
                    val vmconfigReader = vmconfigStream.bufferedReader(Charsets.UTF_8)
                    json = vmconfigReader.use {
                        it.readText()
                    }
                }
                val config = RomConfig.fromJson(json)
                y1_2.`WWo௹WWoਠ௹`(config, pack_name)
                return config
            } catch (e: Exception) {
                return null
            }
        }

        /**
         * Converts one pack state into a descriptor. Only a state code of 4 tries to read the
         * pack's config, and the status chosen below depends on whether that read succeeded.
         */
        fun buildDescriptor(asset: Asset, state: AssetPackState): RomDescriptor {
            val packName = state.`WWWWҍWWWWּҍ`()
            var config: RomConfig? = null
            if (state.`WWWWӈWWWWीӈ`() == 4) {
                val configName = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + packName +
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                val manager = y1_2.`WWWoࠟWWWoॣࠟ`() as d_2
                // The flag makes this task run only once per manager, before the pack storage is
                // used.
                if (!manager.`WWWW֭WWWWྥ֭`) {
                    (manager.`WWَWWَཻ`.`WWWWӈWWWWीӈ`() as Executor).execute(c_2(manager, 1))
                    manager.`WWWW֭WWWWྥ֭` = true
                }
                val packStorage = manager.`WWWW̏WWWWβ̏`

                // Location of the pack: a downloaded pack from storage, or the install-time location
                // when the pack ships as an installed split.
                val location: WWWWuf69WWWWu824uf69_2? = run {
                    // A lookup that throws IOException counts as not stored and falls through to
                    // the installed-split check. A stored pack whose location lookup throws gets a
                    // null location and so no config.
                    val isStored = try {
                        packStorage.findStoredPack(packName) != null
                    } catch (e: IOException) {
                        false
                    }
                    if (isStored) {
                        return@run try {
                            packStorage.`WWWW֭WWWWྥ֭`(packName)
                        } catch (e: IOException) {
                            null
                        }
                    }

                    val splitInfo = manager.`WWWWͶWWWWᆑͶ`
                    val logger = SplitInstallInfo.logger
                    val packageInfo: PackageInfo? = try {
                        // 128 is PackageManager.GET_META_DATA, which is needed for
                        // applicationInfo.metaData to be filled in.
                        splitInfo.context.packageManager.getPackageInfo(splitInfo.packageName, 128)
                    } catch (e: PackageManager.NameNotFoundException) {
                        logger.error("App is not found in PackageManager")
                        null
                    }
                    val installedSplits = HashSet<String>()
                    val applicationInfo = packageInfo?.applicationInfo
                    if (packageInfo != null && applicationInfo != null) {
                        val metaData = applicationInfo.metaData
                        val splits = HashSet<String>()
                        if (metaData != null) {
                            // A comma-separated module list; empty names and "base" are removed
                            // afterwards, so "base,packA," leaves only "packA".
                            val fusedModules = metaData.getString("com.android.dynamic.apk.fused.modules")
                            if (fusedModules != null && fusedModules.isNotEmpty()) {
                                splits.addAll(fusedModules.split(","))
                                splits.remove("")
                                splits.remove("base")
                            } else {
                                logger.info("App has no fused modules.")
                            }
                        }
                        val splitNames = packageInfo.splitNames
                        if (splitNames != null) {
                            logger.info("Adding splits from package manager: %s", Arrays.toString(splitNames))
                            Collections.addAll(splits, *splitNames)
                        } else {
                            logger.info("No splits are found or app cannot be found in package manager.")
                        }
                        if (SplitCompatReference.current.get() != null) {
                            throw ClassCastException()
                        }
                        // Configuration splits are left out: "config.arm64_v8a" and
                        // "packA.config.xxhdpi" are skipped, while "packA" is kept.
                        for (split in splits) {
                            if (!split.startsWith("config.") && !split.contains(".config.")) {
                                installedSplits.add(split)
                            }
                        }
                    }
                    // A pack installed as a split gets the fixed location
                    // WWWWu30fWWWWu3b2u30f_2.`WWWW̏WWWWβ̏`. A pack that is neither stored nor
                    // installed gets null.
                    if (installedSplits.contains(packName)) WWWWu30fWWWWu3b2u30f_2.`WWWW̏WWWWβ̏` else null
                }

                // The config file is looked for directly in the location's directory under
                // configName. A missing file leaves config null.
                var localfile: File? = null
                if (location != null) {
                    localfile = File(location.`WWWWͶWWWWᆑͶ`, configName)
                    if (!localfile.exists()) localfile = null
                }
                if (localfile != null) {
                    config = loadConfig(Uri.fromFile(localfile))
                }
            }

            // Maps the pack status onto the descriptor status.
            val status = when (state.`WWWWӈWWWWीӈ`()) {
                // Pack codes 1 to 5 map one to one onto descriptor codes. Codes 6 and 8 both give
                // 1, codes 7 and 9 give 5, and any other code gives 0, so a pack code of 2 yields
                // status 3.
                1 -> 2
                2 -> 3
                3 -> 4
                4 -> 7
                5 -> 6
                6, 8 -> 1
                7, 9 -> 5
                else -> 0
            }
            // Status 7 is kept only when a config was loaded. A pack at code 4 whose config file
            // is missing or unreadable is reported with status 1, the same as codes 6 and 8.
            val vmconfigdotvmps = if (status == 7 && config == null) 1 else status

            // When this derived code is nonzero, the state's toString becomes the error message;
            // otherwise the message is empty.
            val dt = y1_2.`WWoϫWWoӉϫ`(state.`WWWWϙWWWWეϙ`())
            return RomDescriptor(
                status = vmconfigdotvmps,
                totalBytes = state.`WWWȏWWWoನ̑`(),
                transferredBytes = state.`WWWoԻWWWoͷԻ`(),
                errorMessage = if (dt != 0) state.toString() else "",
                errorCode = dt,
                localVm = config,
                asset = asset,
            )
        }
    }

    /**
     * Tries the config at a URI built from the decoded prefix, the pack name and the decoded
     * suffix. A readable config yields a status-7 descriptor whose total and transferred bytes
     * both equal the size derived from the config.
     */
    fun resolveCachedConfig(asset: Asset): RomDescriptor? {
        if (descriptorCache.containsKey(asset.uri)) {
            return descriptorCache.get(asset.uri)
        }
        var r: RomDescriptor? = null
        try {
            val packName = Uri.parse(asset.uri).host!!
            val cus = Uri.parse(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + packName +
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            val localConfig = loadConfig(cus)
            if (localConfig != null) {
                val size = y1_2.`WWWWͶWWWWᆑͶ`(localConfig)
                r = RomDescriptor(
                    status           = 7,
                    totalBytes       = size,
                    transferredBytes = size,
                    errorMessage     = "",
                    errorCode        = 0,
                    localVm           = localConfig,
                    asset            = asset,
                )
            }
        } catch (ignored: Exception) {
        }

        // Cache null results too.
        descriptorCache.put(asset.uri, r)
        return r
    }

    /**
     * Resolve [asset] to a [RomDescriptor], from the cached config when there is one and from the
     * current pack state otherwise, and pass the result on to the listeners.
     */
    suspend fun loadAsset(asset: Asset): RomDescriptor {
        // Every Throwable becomes a status-6 descriptor with zero bytes and the error's message,
        // including a missing host or no state for the pack in the returned map. So loadAsset
        // itself throws only if a listener does.
        val result: RomDescriptor = try {
            val packName: String = Uri.parse(asset.uri).host!!
            // Registering before any lookup lets later state updates for this pack reach
            // onPackStateUpdate, even when this load fails.
            assetsByName.set(packName, asset)

            val cached: RomDescriptor? = resolveCachedConfig(asset)
            if (cached != null) {
                cached
            } else {
                // Queries the state of this one pack only, and the returned map is keyed by pack
                // name.
                val states = y1_2.`WWWWຍWWWWોຍ`(y1_2.`WWWoࠟWWWoॣࠟ`(), listOf(packName)) as WWWWu376WWWWu1191u376_2
                val state = states.`WWWWo̐WWWWoȄ̐`().get(packName)!!
                buildDescriptor(asset, state as AssetPackState)
            }
        } catch (e: Throwable) {
            RomDescriptor(
                status           = 6,
                totalBytes       = 0L,
                transferredBytes = 0L,
                errorMessage     = e.message ?: e.toString(),
                errorCode        = y1_2.`WWWWҍWWWWּҍ`(e),
                localVm           = null,
                asset            = asset,
            )
        }
        // Listeners are notified of successes and failures alike.
        notifyListeners(asset, result)
        return result
    }

    /**
     * Starts fetching the pack of [asset] without waiting for it, then loads the asset.
     * Nothing is fetched when a config is already cached.
     */
    @JvmName("startDownload")
    suspend fun startDownload(asset: Asset): Result<Unit> {
        // Returns without fetching only when a config is cached; a cached null result does not
        // stop the fetch.
        if (resolveCachedConfig(asset) != null) {
            return Result.success(Unit)
        }
        // The request's task is not awaited, so loadAsset reports the pack's state as it is right
        // after the request.
        val outcome = runCatching {
            val packName = Uri.parse(asset.uri).host!!
            val manager = y1_2.`WWWoࠟWWWoॣࠟ`()
            val task = (manager as d_2).`WWWW̏WWWWβ̏`(listOf(packName))
            loadAsset(asset)
            task
        }
        // Errors inside loadAsset become a status-6 descriptor rather than a failure. A failure
        // here therefore comes from parsing the host, the request call or a listener, and it is
        // wrapped in a RomException with the code derived from the error.
        val e = outcome.exceptionOrNull() ?: return Result.success(Unit)
        return Result.failure(RomException(y1_2.`WWWWҍWWWWּҍ`(e), e.message ?: e.toString(), e))
    }

    /**
     * Fetches the pack of [asset], waiting for the request, then loads the asset.
     * Nothing is fetched when a config is already cached.
     */
    @JvmName("fetchAndLoad")
    suspend fun fetchAndLoad(asset: Asset): Result<Unit> {
        // ── 0. If a valid config is already cached there is nothing to download
        if (resolveCachedConfig(asset) != null) {
            return Result.success(Unit)
        }
        val outcome = runCatching {
            val packName = Uri.parse(asset.uri).host!!
            // The request result is checked only by the cast to WWWWu376WWWWu1191u376_2 before
            // loadAsset runs, and a failed cast fails the whole call.
            val states = y1_2.`WWWWWກWWWWWȝກ`(y1_2.`WWWoࠟWWWoॣࠟ`(), listOf(packName)) as WWWWu376WWWWu1191u376_2
            loadAsset(asset)
            states
        }
        val e = outcome.exceptionOrNull() ?: return Result.success(Unit)
        // Failures are wrapped the same way as in startDownload.
        return Result.failure(RomException(y1_2.`WWWWҍWWWWּҍ`(e), e.message ?: e.toString(), e))
    }

    /**
     * Same flow as fetchAndLoad, but the pack is requested through a single-name call whose result
     * is not kept.
     */
    @JvmName("downloadAssetPack")
    suspend fun downloadAssetPack(asset: Asset): Result<Unit> {
        // ── 0. If a valid config is already cached there is nothing to download
        if (resolveCachedConfig(asset) != null) {
            return Result.success(Unit)
        }
        val outcome = runCatching {
            val packName = Uri.parse(asset.uri).host!!
            y1_2.`WWີWWഫີ`(y1_2.`WWWoࠟWWWoॣࠟ`(), packName)
            loadAsset(asset)
        }
        val e = outcome.exceptionOrNull() ?: return Result.success(Unit)
        return Result.failure(RomException(y1_2.`WWWWҍWWWWּҍ`(e), e.message ?: e.toString(), e))
    }
}
