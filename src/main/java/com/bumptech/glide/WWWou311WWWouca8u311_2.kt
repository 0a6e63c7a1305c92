// The app's relocated static helper under this name: only the member DialogActionListener kind 2 calls. No caller
// passes kind 2 and nothing shows what the helper does with the entry, so it is not written: it refuses.
package com.bumptech.glide

import android.app.Activity
import app.exchange.ExchangeEntries
import errors.UnsupportedStubException

object WWWou311WWWouca8u311_2 {
    @JvmStatic
    fun `WWWoૄWWWoѽૄ`(activity: Activity?, entry: ExchangeEntries.Entry): Unit =
        throw UnsupportedStubException("entry helper: its job is not known")
}
