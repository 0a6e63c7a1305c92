package com.google.android.play.core.oblanex

/** Play Asset Delivery's AssetPackState (relocated): name, status, error code, total and downloaded bytes. */
abstract class AssetPackState {
    abstract fun `WWWWҍWWWWּҍ`(): String
    abstract fun `WWWWӈWWWWीӈ`(): Int
    abstract fun `WWWWϙWWWWეϙ`(): Int
    abstract fun `WWWȏWWWoನ̑`(): Long
    abstract fun `WWWoԻWWWoͷԻ`(): Long
}
