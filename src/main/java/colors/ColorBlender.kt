package colors

import androidx.core.graphics.ColorUtils

// androidx ColorUtils under the name the screens use.
object ColorBlender {
    @JvmStatic
    fun withAlpha(color: Int, alpha: Int): Int = ColorUtils.setAlphaComponent(color, alpha)
}
