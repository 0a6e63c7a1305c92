package com.google.android.play.core.oblanex

/** The asset-pack service's record of installed packs, by pack name. */
class WWWWu14fdWWWWu3fcu14fd_2 {
    @JvmField val packs = HashMap<String, Any?>()
}
