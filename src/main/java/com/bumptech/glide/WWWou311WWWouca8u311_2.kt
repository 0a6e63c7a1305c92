// The app's relocated static helper under this name: drawable loading for styled attributes (TaskDispatcher) and the
// member DialogActionListener kind 2 calls. No caller passes kind 2 and nothing shows what the helper does with the
// entry, so that one is not written: it refuses.
package com.bumptech.glide

import android.app.Activity
import android.content.Context
import android.graphics.drawable.Drawable
import androidx.appcompat.content.res.AppCompatResources
import app.exchange.ExchangeEntries
import errors.UnsupportedStubException

object WWWou311WWWouca8u311_2 {
    /** The drawable of resource [id] in [context]'s theme. */
    @JvmStatic
    fun `WoڄWoᄴڄ`(id: Int, context: Context): Drawable? = AppCompatResources.getDrawable(context, id)

    @JvmStatic
    fun `WWWoૄWWWoѽૄ`(activity: Activity?, entry: ExchangeEntries.Entry): Unit =
        throw UnsupportedStubException("entry helper: its job is not known")
}
