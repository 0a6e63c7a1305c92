package com.google.android.play.core.oblanex

import app.consent.Provider2

/** A Play Core component that reads its dependency lazily through [provider], and provides it in turn. */
class WWWWu1133WWWWu93cu1133_2(@JvmField val provider: Provider2) : Provider2 {
    override fun get(): Any? = provider.get()
}
