package windowinsets

import androidx.core.graphics.Insets
import androidx.core.view.WindowInsetsCompat

// WindowInsetsCompat as the insets listeners see it: insetsCompat is its implementation view (getInsets, systemInsets).
class InsetsResult(@JvmField val compat: WindowInsetsCompat) {
    val insetsCompat: InsetsResult get() = this

    @Suppress("DEPRECATION")
    val systemInsets: Insets get() = compat.systemWindowInsets

    fun getInsets(typeMask: Int): Insets = compat.getInsets(typeMask)

    companion object {
        @JvmField
        val CONSUMED = InsetsResult(WindowInsetsCompat.CONSUMED)
    }
}
