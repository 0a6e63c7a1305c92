package com.google.android.gms.internal.measurement

import app.rom2.RomDescriptor
import com.android.vmapp.VMApp
import com.android.vmapp.rom.RomModel
import com.android.vmcore.RomConfig
import com.google.android.play.core.assetpacks.AssetPackManagerFactory
import com.google.android.play.core.oblanex.d_2
import java.io.File

/** Asset-pack, ROM config and emoji-font helpers. */
object y1_2 {
    @JvmStatic
    fun `WWWoࠟWWWoॣࠟ`(): Any = d_2(AssetPackManagerFactory.getInstance(VMApp.appContext))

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
}
