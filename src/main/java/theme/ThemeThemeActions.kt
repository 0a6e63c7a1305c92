/*
 * Sets an activity's theme from the shared currentTheme and records it in appliedTheme. The first
 * matching selection uses the base catalog theme and, on API 31 and above, adds an OEM overlay
 * style to both the activity theme and its decor view's theme. Below API 33 the overlay needs
 * either a supported manufacturer or brand entry, or, on API 32, a passing codename check. Other
 * selections get fixed green or purple styles. Loading the companion registers
 * ThemeLifecycleCallbacks with the application.
 */
package theme

import android.app.Activity
import android.content.res.Resources
import android.os.Build
import com.android.vmapp.VMApp
import com.clone.android.dual.space.R
import decoder.StringDecoder
import oem.OemTheme
import oem.OemThemes
import oem.ThemeInitializer
import java.util.Locale

class ThemeThemeActions {

    /** Theme name in effect after the last [applyTheme] call. */
    @JvmField
    var appliedTheme: String = ""

    fun applyTheme(activity: Activity) {
        val selected = currentTheme
        if (selected == StringDecoder.decode(byteArrayOf(), byteArrayOf())) {
            activity.setTheme(R.style.Theme_Catalog)
            ThemeInitializer()
            val sdk = Build.VERSION.SDK_INT
            if (sdk >= 31) {
                var theme: Resources.Theme? = null
                // Below API 33 the overlay is only used on preview builds or on supported devices.
                if (sdk < 33 && !(sdk >= 32 && isCodenameAtLeastTiramisu())) {
                    val locale = Locale.ROOT
                    // Manufacturer is tried first and brand only as a fallback, both lowercased
                    // with Locale.ROOT so the key does not depend on the device locale.
                    var oemTheme = OemThemes.manufacturers[Build.MANUFACTURER.lowercase(locale)] as OemTheme?
                    if (oemTheme == null) {
                        oemTheme = OemThemes.brands[Build.BRAND.lowercase(locale)] as OemTheme?
                    }
                    if (oemTheme == null || !oemTheme.isSupported()) {
                        appliedTheme = currentTheme
                        // Returning here keeps the base theme without any overlay but still
                        // records appliedTheme.
                        return
                    }
                }
                val array = activity.obtainStyledAttributes(OemThemes.themeOverlayAttrs)
                // The overlay id comes from the first attribute in themeOverlayAttrs, or 0 if the
                // theme does not set it; the array is recycled as soon as it has been read.
                val resourceId = array.getResourceId(0, 0)
                array.recycle()
                activity.theme.applyStyle(resourceId, true)
                val window = activity.window
                if (window != null) {
                    // peekDecorView does not create a decor view, so the second theme gets the
                    // style only when a window view already exists.
                    val view = window.peekDecorView()
                    if (view != null) {
                        val context = view.context
                        if (context != null) {
                            theme = context.theme
                        }
                    }
                }
                theme?.applyStyle(resourceId, true)
            }
        } else if (selected == StringDecoder.decode(byteArrayOf(), byteArrayOf())) {
            activity.setTheme(R.style.Theme_Catalog_Green)
        } else {
            activity.setTheme(R.style.Theme_Catalog_Purple)
        }
        appliedTheme = currentTheme
    }

    private fun isCodenameAtLeastTiramisu(): Boolean {
        val codename = Build.VERSION.CODENAME
        if ("" == codename) {
            return false
        }
        val locale = Locale.ROOT
        val current = if (codename.uppercase(locale) == "BAKLAVA") 0 else null
        val target = if ("Tiramisu".uppercase(locale) == "BAKLAVA") 0 else null
        return if (current != null && target != null) {
            current >= target
        } else if (current == null && target == null) {
            // When neither name equals BAKLAVA, this is an alphabetical comparison: UPSIDEDOWNCAKE
            // passes against TIRAMISU, while S fails.
            codename.uppercase(locale) >= "Tiramisu".uppercase(locale)
        } else {
            current != null
        }
    }

    companion object {
        /** Name of the theme selected for the app. */
        @JvmField
        var currentTheme: String = ""

        init {
            val application = VMApp.application
            if (application != null) {
                application.registerActivityLifecycleCallbacks(ThemeLifecycleCallbacks())
            }
        }
    }
}
