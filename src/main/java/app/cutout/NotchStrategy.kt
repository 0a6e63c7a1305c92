package app.cutout

import android.graphics.Rect
import android.view.Window
import app.floatwindow.DecorWindow

// A device's way to read the display notch and to lay a window out into it or not.
interface NotchStrategy {
    fun getCutoutRects(window: Window): ArrayList<Rect>
    fun setCutoutMode(window: Window)
    fun clearCutoutMode(window: DecorWindow)
    fun hasCutout(window: Window): Boolean
}
