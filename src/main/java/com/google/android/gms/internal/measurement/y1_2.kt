package com.google.android.gms.internal.measurement

/** Asset-pack helpers. */
object y1_2 {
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
