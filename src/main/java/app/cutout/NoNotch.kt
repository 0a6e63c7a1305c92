/*
 * Fallback for displays without a notch: it reports no cutout and an empty rect list, and both
 * mode calls do nothing.
 */
package app.cutout

import android.graphics.Rect
import android.view.Window
import app.floatwindow.DecorWindow

class NoNotch : NotchStrategy {

    override fun getCutoutRects(window: Window): ArrayList<Rect> {
        return ArrayList()
    }

    override fun setCutoutMode(window: Window) {
    }

    override fun clearCutoutMode(window: DecorWindow) {
    }

    override fun hasCutout(window: Window): Boolean {
        return false
    }


}
