package device

import android.graphics.Rect
import android.os.Build
import android.view.Window

// Two small device helpers under one name: empty JSON strings to null, and the display-cutout (notch) lookup.
object StringSanitizer {
    @JvmField
    var notchHelper: NotchHelper? = null

    @JvmStatic
    fun sanitize(value: String?): String? = if (value.isNullOrEmpty()) null else value

    @JvmStatic
    fun ensureInitialized() {
        if (notchHelper == null) notchHelper = NotchHelper()
    }

    class NotchHelper {
        fun getNotchRects(window: Window): List<Rect> {
            if (Build.VERSION.SDK_INT < 28) return emptyList()
            return window.decorView.rootWindowInsets?.displayCutout?.boundingRects ?: emptyList()
        }

        fun hasNotch(window: Window) = getNotchRects(window).isNotEmpty()
    }
}
