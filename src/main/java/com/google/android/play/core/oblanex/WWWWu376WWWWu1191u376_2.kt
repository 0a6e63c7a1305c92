package com.google.android.play.core.oblanex

import android.os.Bundle
import buffer.ByteBufferHolder
import com.google.android.play.core.assetpacks.AssetPackState
import com.google.android.play.core.assetpacks.AssetPackStates

/** Play Asset Delivery's AssetPackStates (relocated): the state of each requested pack by name. */
open class WWWWu376WWWWu1191u376_2(@JvmField val states: AssetPackStates) {
    fun `WWWWo̐WWWWoȄ̐`(): Map<String, WWou1051WWou693u1051_2> = states.packStates().mapValues { WWou1051WWou693u1051_2(it.value) }

    companion object {
        /** The states the asset-pack service reports in [bundle]: each of "pack_names" from its "key:pack" entries. */
        @JvmStatic
        fun `WWWW̏WWWWβ̏`(
            bundle: Bundle, packs: WWWWu14fdWWWWu3fcu14fd_2, slices: WWWWu1d7fWWWWu774u1d7f_2, translator: ByteBufferHolder,
        ): WWWWu1057WWWWu969u1057_2 {
            val states = LinkedHashMap<String, AssetPackState>()
            for (name in bundle.getStringArrayList("pack_names").orEmpty()) {
                states[name] = AssetPackState(
                    name, translator.`WWWWo̐WWWWoȄ̐`(bundle.getInt("status:$name"), name), bundle.getInt("error_code:$name"),
                    bundle.getLong("bytes_downloaded:$name"), bundle.getLong("total_bytes_to_download:$name"),
                )
            }
            return WWWWu1057WWWWu969u1057_2(AssetPackStates(bundle.getLong("total_bytes_to_download"), states))
        }
    }
}
