package helper

import android.graphics.drawable.Drawable
import androidx.core.graphics.drawable.DrawableCompat

// androidx DrawableCompat.wrap under the name FreeVipActivity uses: a tintable copy of the drawable.
object DialogHelper {
    @JvmStatic
    fun wrap(drawable: Drawable): Drawable = DrawableCompat.wrap(drawable).mutate()
}
