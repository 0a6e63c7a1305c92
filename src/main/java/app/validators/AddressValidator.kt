package app.validators

import com.android.vmcore.VMResConfig
import com.blankj.utilcode.util.WWu64eWWuf7bu64e_2

/** Screen presets by key: "<width>x<height>x<dpi>" (any separators); a key without numbers is the device's own screen, landscape if it says so. */
object AddressValidator {
    @JvmStatic
    fun fromString(key: String): VMResConfig {
        val n = Regex("\\d+").findAll(key).map { it.value.toInt() }.toList()
        if (n.size >= 3) return VMResConfig(key, n[0], n[1], n[2])
        val dm = WWu64eWWuf7bu64e_2.`WWWoԻWWWoͷԻ`().resources.displayMetrics
        val (short, long) = minOf(dm.widthPixels, dm.heightPixels) to maxOf(dm.widthPixels, dm.heightPixels)
        return if (key.contains("land")) VMResConfig(key, long, short, dm.densityDpi) else VMResConfig(key, short, long, dm.densityDpi)
    }
}
