package layout

import android.os.Build
import android.view.WindowManager

// Puts a window's cutout layout mode back to the default (API 28+).
object LayoutParamsUtil {
    @JvmStatic
    fun clearCutoutMode(params: WindowManager.LayoutParams) {
        if (Build.VERSION.SDK_INT >= 28) {
            params.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_DEFAULT
        }
    }
}
