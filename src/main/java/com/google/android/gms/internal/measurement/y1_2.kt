package com.google.android.gms.internal.measurement

import app.rom2.RomDescriptor
import com.android.vmapp.VMApp
import com.android.vmapp.rom.RomModel
import com.android.vmcore.RomConfig
import com.google.android.play.core.assetpacks.AssetPackManagerFactory
import com.google.android.play.core.oblanex.d_2
import com.google.android.play.core.oblanex.WWWWu376WWWWu1191u376_2
import com.google.android.play.core.assetpacks.AssetPackErrorCode
import com.google.android.play.core.assetpacks.AssetPackException
import com.google.android.gms.tasks.Task
import com.android.vmapp.rom.RomException
import android.net.Uri
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine
import java.io.File

/** Asset-pack, ROM config and emoji-font helpers. */
object y1_2 {
    private val packManager by lazy { d_2(AssetPackManagerFactory.getInstance(VMApp.appContext), VMApp.appContext) }

    /** Throws a database error with its SQLite result code (androidx.sqlite's throwSQLiteException). */
    @JvmStatic
    fun `WWoၑWWoړၑ`(code: Int, message: String?): Nothing =
        throw android.database.SQLException("Error code: $code" + if (message != null) ", message: $message" else "")

    /** The one asset pack manager. */
    @JvmStatic
    fun `WWWoࠟWWWoॣࠟ`(): Any = packManager

    private suspend fun <T> await(task: Task<T>): T = suspendCancellableCoroutine { c ->
        task.addOnSuccessListener { c.resume(it) }
        task.addOnFailureListener { c.resumeWithException(it) }
    }

    /** The packs' states (asset-delivery-ktx requestPackStates). */
    suspend fun `WWWWຍWWWWોຍ`(manager: Any, packs: List<String>) = WWWWu376WWWWu1191u376_2(await((manager as d_2).manager.getPackStates(packs)))

    /** Fetches the packs and answers their states (requestFetch). */
    suspend fun `WWWWWກWWWWWȝກ`(manager: Any, packs: List<String>) = WWWWu376WWWWu1191u376_2(await((manager as d_2).manager.fetch(packs)))

    /** Removes a downloaded pack (requestRemovePack). */
    suspend fun `WWີWWഫີ`(manager: Any, pack: String) { await((manager as d_2).manager.removePack(pack)) }

    /** The RomException code for an asset pack error code (0: no error). */
    @JvmStatic
    fun `WWoϫWWoӉϫ`(packError: Int): Int = when (packError) {
        AssetPackErrorCode.NO_ERROR -> 0
        -6 -> 2
        AssetPackErrorCode.PACK_UNAVAILABLE -> 3
        -4 -> 4
        -10 -> 5
        AssetPackErrorCode.INVALID_REQUEST -> 9
        else -> 10
    }

    /** The RomException code for a failure. */
    @JvmStatic
    fun `WWWWҍWWWWּҍ`(e: Throwable): Int = when (e) {
        is RomException -> e.code
        is AssetPackException -> `WWoϫWWoӉϫ`(e.errorCode)
        else -> 10
    }

    /** Resolves a config's relative image path against the folder (URI) it was read from. */
    @JvmStatic
    fun `WWo௹WWoਠ௹`(config: RomConfig, base: String) {
        val path = config.path
        if (!path.isNullOrEmpty() && !File(path).isAbsolute) config.path = File(Uri.parse(base).path ?: base, path).path
    }

    /** The size of the ROM file a config points at (0 when there is none). */
    @JvmStatic
    fun `WWWWͶWWWWᆑͶ`(config: RomConfig): Long = config.path?.let { File(it).length() } ?: 0L

    /** An installed ROM's descriptor (state 7) for its config. */
    @JvmStatic
    fun `WWWoၙWWWo੮ၙ`(config: RomConfig): RomDescriptor {
        val size = `WWWWͶWWWWᆑͶ`(config)
        return RomDescriptor(7, size, size, "", 0, config, null)
    }

    /** The model of a ROM known only by its config (an imported file), with [base]'s assets if given. */
    @JvmStatic
    fun `WWWWၗWWWW३ၗ`(config: RomConfig, base: RomModel?): RomModel = RomModel(config.romId, config.name, base?.rom_icon ?: "",
        config.versionCode, base?.os_version ?: 0, config.abis.orEmpty().any { !it.contains("64") },
        config.abis.orEmpty().any { it.contains("64") }, config.minSdkVersion, config.minVersion ?: "", base?.rom_asset ?: emptyList())

    // emoji2 DefaultEmojiCompatConfig.create: the emoji font of a system font provider, or null when there is none.
    @JvmStatic
    fun `WWWWӈWWWWीӈ`(context: android.content.Context): app.emoji.EmojiFontConfig? {
        val pm = context.packageManager
        val provider = pm.queryIntentContentProviders(android.content.Intent("androidx.content.action.LOAD_EMOJI_FONT"), 0)
            .mapNotNull { it.providerInfo }
            .firstOrNull { it.applicationInfo != null && it.applicationInfo.flags and android.content.pm.ApplicationInfo.FLAG_SYSTEM != 0 }
            ?: return null
        @Suppress("DEPRECATION")
        val signatures = pm.getPackageInfo(provider.packageName, android.content.pm.PackageManager.GET_SIGNATURES).signatures.orEmpty()
        val request = androidx.core.provider.FontRequest(provider.authority, provider.packageName, "emojicompat-emoji-font",
            listOf(signatures.map { it.toByteArray() }))
        return app.emoji.EmojiFontConfig(app.emoji.FontMetadataLoader(context, request))
    }

    // androidx.biometric AuthenticatorUtils.isSupportedCombination: strong or weak biometrics, each alone or with the
    // device credential; the credential alone from API 30; 0 (no authenticators).
    @JvmStatic
    fun `WWWoૄWWWoѽૄ`(authenticators: Int): Boolean = when (authenticators) {
        0x000F, 0x00FF, 0x000F or 0x8000, 0x00FF or 0x8000 -> true
        0x8000 -> android.os.Build.VERSION.SDK_INT >= 30
        else -> authenticators == 0
    }

    // androidx.biometric AuthenticatorUtils.isDeviceCredentialAllowed: the DEVICE_CREDENTIAL bit is set.
    @JvmStatic
    fun `WWoহWWoȗহ`(authenticators: Int): Boolean = authenticators and 0x8000 != 0

    // androidx.savedstate keyOrValueNotFoundError: no value is stored under the key.
    @JvmStatic
    fun `oેᄈે`(key: String): Nothing = throw IllegalArgumentException("No valid saved state was found for the key '$key'.")
}
