package app.work.delegate

import android.os.Build
import android.view.WindowManager

// Lets a window draw into the display cutout on the short edges (API 28+).
object CutoutModeHelper {
    @JvmStatic
    fun enableShortEdges(params: WindowManager.LayoutParams) {
        if (Build.VERSION.SDK_INT >= 28) {
            params.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
        }
    }

    @JvmStatic
    fun setCutoutMode(params: WindowManager.LayoutParams) = enableShortEdges(params)

    @JvmStatic
    fun applyCutoutMode(params: WindowManager.LayoutParams) = enableShortEdges(params)
}
