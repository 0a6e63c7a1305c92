package com.google.android.play.core.oblanex

import app.consent.Provider2

/** A lazily built asset-pack component; [WWWW̏WWWWβ̏] is the provider it is built from, and it provides what that one does. */
class WWWWu1133WWWWu93cu1133_2(@JvmField val `WWWW̏WWWWβ̏`: Any?) : Provider2 {
    override fun get(): Any? = (`WWWW̏WWWWβ̏` as Provider2).get()
}
