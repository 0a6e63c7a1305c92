/*
 * Reports the display notch and switches notch-area layout on or off through vendor APIs reached
 * by reflection. The notch utility class and the hwFlags field of the window's layout params are
 * looked up on first use and cached in the companion, so all instances share them. Any reflection
 * failure is swallowed: queries return an empty list or false, and the mode calls leave the flags
 * unchanged.
 */
package app.cutout

import android.graphics.Rect
import android.view.Window
import app.floatwindow.DecorWindow
import java.lang.reflect.Field

class HuaweiNotch : NotchStrategy {

    companion object {
        /**
         * Loaded by whichever of getCutoutRects or hasCutout runs first; it stays null if loading
         * fails, so the next call tries again.
         */
        @JvmField
        var notchUtilClass: Class<*>? = null

        @JvmField
        var hwFlagsField: Field? = null

        /**
         * * LayoutParams.hwFlags 中的刘海屏标志位
         */
        private const val FLAG_NOTCH_SUPPORT = 0x00010000
    }

    override fun getCutoutRects(window: Window): ArrayList<Rect> {
        val rects = ArrayList<Rect>()
        val rect = Rect()
        try {
            val context = window.context
            if (notchUtilClass == null) {
                notchUtilClass = context.classLoader.loadClass("com.huawei.android.util.HwNotchSizeUtil")
            }
            val clazz = notchUtilClass!!
            // getNotchSize is static, hence the null receiver; index 0 is used as the width and
            // index 1 as the height. Example: screen width 1080 and size [200, 80] give left 440,
            // right 640, top 0, bottom 80, which is a rect centred on the top edge.
            val notchSize = clazz.getMethod("getNotchSize").invoke(null) as IntArray
            val screenWidth = context.resources.displayMetrics.widthPixels
            rect.left = (screenWidth - notchSize[0]) / 2
            rect.bottom = notchSize[1]
            rect.right = rect.left + notchSize[0]
            rect.top = 0
            rects.add(rect)
        } catch (e: Exception) {

        }
        return rects
    }

    override fun setCutoutMode(window: Window) {
        val layoutParams = window.attributes
        try {
            if (hwFlagsField == null) {
                hwFlagsField = layoutParams.javaClass.getDeclaredField("hwFlags")
                hwFlagsField!!.isAccessible = true
            }
            val flag = hwFlagsField!!.get(layoutParams) as Int
            // Read-modify-write sets only the notch bit and leaves every other hwFlags bit as it
            // was.
            hwFlagsField!!.set(layoutParams, flag or FLAG_NOTCH_SUPPORT)
        } catch (e: Exception) {

        }
    }

    override fun clearCutoutMode(window: DecorWindow) {
        val layoutParams = window.attributes
        try {
            if (hwFlagsField == null) {
                hwFlagsField = layoutParams.javaClass.getDeclaredField("hwFlags")
                hwFlagsField!!.isAccessible = true
            }
            val flag = hwFlagsField!!.get(layoutParams) as Int
            // Masking with the inverted constant clears just the notch bit, so repeating the call
            // changes nothing.
            hwFlagsField!!.set(layoutParams, flag and FLAG_NOTCH_SUPPORT.inv())
        } catch (e: Exception) {

        }
    }

    override fun hasCutout(window: Window): Boolean {
        try {
            if (notchUtilClass == null) {
                val context = window.context
                notchUtilClass = context.classLoader.loadClass("com.huawei.android.util.HwNotchSizeUtil")
            }
            val clazz = notchUtilClass!!
            return clazz.getMethod("hasNotchInScreen").invoke(null) as Boolean
        } catch (e: Exception) {

        }
        return false
    }

}
