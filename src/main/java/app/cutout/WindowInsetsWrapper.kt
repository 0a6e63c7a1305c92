package app.cutout

import android.graphics.Rect
import android.os.Build
import android.view.WindowInsets

// A window's insets as the cutout supports read them: the display cutout's bounding rects (API 28+).
class WindowInsetsWrapper(private val insets: WindowInsets?) {
    val rects: ArrayList<Rect>
        get() {
            if (Build.VERSION.SDK_INT < 28) return ArrayList()
            return ArrayList(insets?.displayCutout?.boundingRects ?: emptyList())
        }
}
