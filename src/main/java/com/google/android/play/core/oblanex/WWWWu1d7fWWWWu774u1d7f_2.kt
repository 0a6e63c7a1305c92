package com.google.android.play.core.oblanex

/** The asset-pack service's record of pack slices, by slice id. */
class WWWWu1d7fWWWWu774u1d7f_2 {
    @JvmField val slices = HashMap<String, Any?>()
}
