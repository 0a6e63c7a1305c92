/*
 * Reports and configures display cutouts using the root window insets that exist from API 23 on.
 * Every public method first calls ensureInsets, which stores the decor view's insets in
 * insetsHolder once they are non-null. getCutoutRects reads fresh insets on every call rather than
 * using the holder, and hasCutout is just whether that list is non-empty. enableCutout and
 * applyToDecor add the translucent-status and fullscreen flags, then set layoutInDisplayCutoutMode
 * through reflection.
 */
package app.cutout

import android.graphics.Rect
import android.os.Build
import android.view.Window
import android.view.WindowManager
import app.auth2.TypedHolder
import app.floatwindow.DecorWindow

class CutoutSupportApi23 : CutoutSupport {

    @JvmField
    var insetsHolder: TypedHolder? = null

    // Cutout rects come from the decor view's root window insets (API 23+)
    override fun getCutoutRects(window: Window): ArrayList<Rect> {
        ensureInsets(window)
        // Below API 23 View.rootWindowInsets does not exist, so an empty list is returned, and
        // hasCutout then reports false.
        if (Build.VERSION.SDK_INT >= 23) {
            val decorView = window.decorView
            val rootWindowInsets = decorView.rootWindowInsets
            return WindowInsetsWrapper(rootWindowInsets).rects
        }
        return arrayListOf()
    }

    override fun applyToDecor(decor: DecorWindow) {
        ensureInsets(decor)
        decor.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        decor.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        val attrs = decor.getAttributes()
        // If the field is not found or cannot be set, the exception is swallowed and only the two
        // flags above take effect.
        try {
            //CutoutMode_LAYOUT_IN_DISPLAY_CUTOUT_MODE_NEVER
            val modeSetter = attrs.javaClass.getField("layoutInDisplayCutoutMode")
            modeSetter.isAccessible = true
            modeSetter.setInt(attrs, 2)
            // The changed attributes must be set back on the window before the new mode applies.
            decor.setAttributes(attrs)
        } catch (ignored: Exception) {
        }

    }


    override fun enableCutout(window: Window) {
        ensureInsets(window)
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        //刘海屏
        val attributes = window.attributes
        try {
            // LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            val modeSetter = attributes.javaClass.getField("layoutInDisplayCutoutMode")
            modeSetter.isAccessible = true
            modeSetter.setInt(attributes, 1)
            window.attributes = attributes
        } catch (ignored: Exception) {
        }

    }

    fun ensureInsets(window: Window) {
        // rootWindowInsets is null while the decor view is not attached, so the holder stays empty
        // and the next call tries again.
        if ((insetsHolder == null || insetsHolder!!.mValue == null) && Build.VERSION.SDK_INT >= 23) {
            val decorView = window.decorView
            val rootWindowInsets = decorView.rootWindowInsets
            if (rootWindowInsets != null) {
                insetsHolder = TypedHolder(rootWindowInsets)
            }
        }
    }

    override fun hasCutout(window: Window): Boolean {
        var result = false
        try {
            this.ensureInsets(window)
            val rects = getCutoutRects(window)
            result = !rects.isEmpty()
        } catch (ignored: Exception) {
        }
        return result
    }
}
