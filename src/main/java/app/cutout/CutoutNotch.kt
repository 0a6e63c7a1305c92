/*
 * Reads cutout data from the platform DisplayCutout on the decor view's root window insets, and
 * hands layout-mode changes to helper utilities. Both queries need the decor view to be attached,
 * because rootWindowInsets is null before then, and in that case they report no cutout.
 */
package app.cutout

import layout.LayoutParamsUtil
import android.graphics.Rect
import android.view.Window
import app.floatwindow.DecorWindow
import app.work.delegate.CutoutModeHelper

/**
 * * 使用系统 DisplayCutout 的策略
 */
class CutoutNotch : NotchStrategy {

    override fun getCutoutRects(window: Window): ArrayList<Rect> {
        val cutouts = ArrayList<Rect>()
        val rootWindowInsets = window.decorView.rootWindowInsets
        if (rootWindowInsets != null) {
            val displayCutout = rootWindowInsets.displayCutout
            if (displayCutout != null) {
                cutouts.addAll(displayCutout.boundingRects)
            }
        }
        return cutouts
    }

    override fun setCutoutMode(window: Window) {
        val params = window.attributes
        CutoutModeHelper.setCutoutMode(params)
        // Assigning the params back is what makes the window apply the changed cutout mode.
        window.attributes = params
    }

    override fun clearCutoutMode(window: DecorWindow) {
        val params = window.attributes
        LayoutParamsUtil.clearCutoutMode(params)
        window.attributes = params
    }

    override fun hasCutout(window: Window): Boolean {
        val rootWindowInsets = window.decorView.rootWindowInsets
        if (rootWindowInsets != null) {
            val displayCutout = rootWindowInsets.displayCutout
            if (displayCutout != null) {
                // A cutout counts only if it pushes content inward on at least one edge, so
                // all-zero safe insets give false.
                if (displayCutout.safeInsetTop != 0 || displayCutout.safeInsetBottom != 0
                    || displayCutout.safeInsetLeft != 0 || displayCutout.safeInsetRight != 0
                ) {
                    return true
                }
            }
        }
        return false
    }

}
