package n8

import android.os.Build
import app.cutout.CutoutNotch
import app.cutout.CutoutSupportOppo
import app.cutout.FtNotch
import app.cutout.HuaweiNotch
import app.cutout.NoNotch
import app.cutout.NotchStrategy

// Picks the notch strategy of this device once: the platform cutout API, else the vendor's, else none.
object DecorFactory {
    @JvmField
    var windowHandler: NotchStrategy? = null

    @JvmStatic
    fun ensureInitialized() {
        if (windowHandler != null) return
        val maker = Build.MANUFACTURER.lowercase()
        windowHandler = when {
            Build.VERSION.SDK_INT >= 28 -> CutoutNotch()
            maker.contains("huawei") || maker.contains("honor") -> HuaweiNotch()
            maker.contains("vivo") -> FtNotch()
            maker.contains("oppo") -> CutoutSupportOppo()
            else -> NoNotch()
        }
    }
}
