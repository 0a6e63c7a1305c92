package appearance

import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat
import j3.LocaleHelper
import java.util.Locale

/** Puts the app in the language picked in its settings (the system's one follows the system again). */
object LocaleApplier {
    @JvmStatic
    fun applyLocale(locale: Locale) {
        LocaleHelper.currentLocale = locale
        AppCompatDelegate.setApplicationLocales(
            if (locale == LocaleHelper.defaultLocale) LocaleListCompat.getEmptyLocaleList()
            else LocaleListCompat.create(locale)
        )
    }
}
