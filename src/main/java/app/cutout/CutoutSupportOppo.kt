/*
 * Handles cutouts on devices that report the vendor system feature queried in hasCutout, where any
 * exception means no cutout. The cutout is treated as a fixed pixel area. applyToDecor clears
 * exactly the flags and layout bits that enableCutout sets, so it undoes that call.
 */
package app.cutout

import android.graphics.Rect
import android.view.View
import android.view.Window
import android.view.WindowManager
import app.floatwindow.DecorWindow

class CutoutSupportOppo : CutoutSupport {

    // Fixed notch area centered at the top of the screen
    override fun getCutoutRects(window: Window): ArrayList<Rect> {
        val list = arrayListOf<Rect>()
        val context = window.context
        val rect = Rect()
        // This gives a 324 by 80 pixel rect centred horizontally. With a width of 1080, left is
        // (1080 - 324) / 2 = 378 and right is 702. An odd difference rounds left down.
        rect.left = (context.resources.displayMetrics.widthPixels - 324) / 2
        rect.right = rect.left + 324
        rect.top = 0
        rect.bottom = 80
        list.add(rect)
        return list
    }

    override fun applyToDecor(decor: DecorWindow) {
        decor.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        decor.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        // ANDing with both inverted masks clears only LAYOUT_FULLSCREEN and LAYOUT_STABLE and
        // keeps every other visibility bit.
        decor.decorView.systemUiVisibility =
            decor.decorView.systemUiVisibility and
            (View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN.inv() and
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE.inv())
    }

    /**
     *@description :刘海屏区域显示内容
     */
    override fun enableCutout(window: Window) {
        //允许应用内容延伸到刘海屏区域
        window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)//hide statusBar
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)//make statusBar透明
        // OR adds the two layout bits without touching the others.
        window.decorView.systemUiVisibility =
            window.decorView.systemUiVisibility or (View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE)
    }

    override fun hasCutout(window: Window): Boolean {
        var ret = false
        try {
            val context = window.context
            val packageManager = context.packageManager
            ret = packageManager.hasSystemFeature("com.oppo.feature.screen.heteromorphism")
        } catch (ignored: Exception) {
        }

        return ret
    }


}
