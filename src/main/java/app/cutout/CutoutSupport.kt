package app.cutout

import android.view.Window
import app.floatwindow.DecorWindow

// The notch strategy (NotchStrategy) under the member names the vendor supports use:
// enableCutout lays the window out into the notch, applyToDecor takes a floating window out of it.
interface CutoutSupport : NotchStrategy {
    fun enableCutout(window: Window)
    fun applyToDecor(decor: DecorWindow)

    override fun setCutoutMode(window: Window) = enableCutout(window)
    override fun clearCutoutMode(window: DecorWindow) = applyToDecor(window)
}
