/*
 * Supplies a notch strategy whose presence check asks the vendor FtFeature class by reflection,
 * while its cutout geometry is a fixed estimate rather than a measured value. Turning the mode on
 * makes the window fullscreen with a translucent status bar and lays content out behind that bar.
 * Clearing the mode removes exactly those flags. The FtFeature class is cached in the companion
 * and shared by all instances.
 */
package app.cutout

import android.graphics.Rect
import android.util.TypedValue
import android.view.View
import android.view.Window
import android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN
import android.view.WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
import app.floatwindow.DecorWindow

class FtNotch : NotchStrategy {

    companion object {
        @JvmField
        var ftFeatureClass: Class<*>? = null

        /**
         * * FtFeature 中表示刘海屏的特性值
         */
        private const val FT_NOTCH_SCREEN_FLAG = 0x00000020
    }

    override fun getCutoutRects(window: Window): ArrayList<Rect> {
        val rects = ArrayList<Rect>()
        val rect = Rect()
        val context = window.context
        val displayMetrics = context.resources.displayMetrics
        // The notch is assumed to be 100dp wide and 27dp tall and centred on the top edge.
        // Example: width 1080 px at density 3 gives 300 x 81 px, so left 390, right 690, bottom
        // 81.
        val mNotchWidth = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            100.0f,
            displayMetrics
        ).toInt()
        val mNotchHeight = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            27.0f,
            displayMetrics
        ).toInt()
        rect.left = (displayMetrics.widthPixels - mNotchWidth) / 2
        rect.right = rect.left + mNotchWidth
        rect.top = 0
        rect.bottom = mNotchHeight
        rects.add(rect)
        return rects
    }

    override fun setCutoutMode(window: Window) {
        window.addFlags(FLAG_FULLSCREEN)
        window.addFlags(FLAG_TRANSLUCENT_STATUS)
        window.decorView.systemUiVisibility =
            window.decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
    }

    override fun clearCutoutMode(window: DecorWindow) {
        window.clearFlags(FLAG_FULLSCREEN)
        window.clearFlags(FLAG_TRANSLUCENT_STATUS)
        // Only the two layout bits added by setCutoutMode are masked off, and all other visibility
        // flags stay as they were.
        window.decorView.systemUiVisibility =
            window.decorView.systemUiVisibility and (View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN.inv()) and (View.SYSTEM_UI_FLAG_LAYOUT_STABLE.inv())
    }

    override fun hasCutout(window: Window): Boolean {
        try {
            if (ftFeatureClass == null) {
                val context = window.context
                ftFeatureClass = context.classLoader.loadClass("android.util.FtFeature")
            }
            val clazz = ftFeatureClass!!
            // If loading or calling the method fails, the catch below returns false.
            return clazz.getMethod("isFeatureSupport", Int::class.java)
                .invoke(clazz, FT_NOTCH_SCREEN_FLAG) as Boolean
        } catch (e: Exception) {

        }
        return false
    }

}
