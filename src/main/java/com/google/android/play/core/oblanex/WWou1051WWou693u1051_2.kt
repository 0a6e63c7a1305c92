package com.google.android.play.core.oblanex

/** The AssetPackState the pack manager hands out (relocated), over the stand-in's state. */
class WWou1051WWou693u1051_2(@JvmField val state: com.google.android.play.core.assetpacks.AssetPackState) : AssetPackState() {
    override fun `WWWWҍWWWWּҍ`() = state.name()
    override fun `WWWWӈWWWWीӈ`() = state.status()
    override fun `WWWWϙWWWWეϙ`() = state.errorCode()
    override fun `WWWȏWWWoನ̑`() = state.totalBytesToDownload()
    override fun `WWWoԻWWWoͷԻ`() = state.bytesDownloaded()
    override fun toString() = state.toString()
}
