/*
 * Each instance copies the shared currentLocale into its own locale in applyConfiguration.
 * applyLayoutDirection reads that copy, so until applyConfiguration runs it uses the default from
 * construction.
 */
package j3

import android.app.Activity
import android.content.res.Configuration
import android.text.TextUtils
import java.util.Locale

class LocaleHelper {

    @JvmField
    var locale: Locale = Locale.getDefault()

    fun applyConfiguration(configuration: Configuration) {
        locale = currentLocale
        configuration.setLocale(locale)
    }

    fun applyLayoutDirection(activity: Activity) {
        activity.window.decorView.setLayoutDirection(TextUtils.getLayoutDirectionFromLocale(locale))
    }

    companion object {
        @JvmField
        var currentLocale: Locale = Locale.getDefault()

        /**
         * Set once at class load, so it keeps the startup default even after currentLocale is
         * reassigned.
         */
        @JvmField
        val defaultLocale: Locale = Locale.getDefault()
    }
}
