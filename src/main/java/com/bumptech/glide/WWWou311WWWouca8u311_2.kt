package com.bumptech.glide

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.appcompat.content.res.AppCompatResources

/** Drawable loading for styled attributes (AppCompat resources). */
object WWWou311WWWouca8u311_2 {
    /** The drawable of resource [id] in [context]'s theme. */
    @JvmStatic
    fun `WoڄWoᄴڄ`(id: Int, context: Context): Drawable? = AppCompatResources.getDrawable(context, id)
}
