package com.google.android.play.core.oblanex

import android.content.Context

/** The asset-pack storage: the Context whose files hold the packs, with the pack and slice records. */
class WWWou81fWWWou963u81f_2(
    @JvmField val context: Context,
    @JvmField val packs: WWWWu14fdWWWWu3fcu14fd_2,
    @JvmField val slices: WWWWu1d7fWWWWu774u1d7f_2,
)
