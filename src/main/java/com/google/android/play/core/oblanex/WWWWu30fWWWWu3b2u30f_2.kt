package com.google.android.play.core.oblanex

/** Play Asset Delivery's fixed location of a pack installed with the app (APK assets, no folder). */
object WWWWu30fWWWWu3b2u30f_2 {
    @JvmField val `WWWW̏WWWWβ̏` = WWWWuf69WWWWu824uf69_2(null)
}
