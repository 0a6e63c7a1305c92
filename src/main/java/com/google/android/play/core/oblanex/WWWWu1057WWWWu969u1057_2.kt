package com.google.android.play.core.oblanex

import com.google.android.play.core.assetpacks.AssetPackStates

/** The AssetPackStates the asset-pack service's answer builds (relocated implementation class). */
class WWWWu1057WWWWu969u1057_2(states: AssetPackStates) : WWWWu376WWWWu1191u376_2(states)
