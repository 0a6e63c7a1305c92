package com.google.android.play.core.oblanex

import com.google.android.play.core.assetpacks.AssetPackStates

/** Play Asset Delivery's AssetPackStates (relocated): the state of each requested pack by name. */
class WWWWu376WWWWu1191u376_2(@JvmField val states: AssetPackStates) {
    fun `WWWWo̐WWWWoȄ̐`(): Map<String, WWou1051WWou693u1051_2> = states.packStates().mapValues { WWou1051WWou693u1051_2(it.value) }
}
