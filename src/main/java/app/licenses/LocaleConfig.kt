package app.licenses

import j3.LocaleHelper
import java.util.Locale

/** The locale the app shows text in (the one LocaleHelper applies). */
object LocaleConfig {
    val locale: Locale get() = LocaleHelper.currentLocale
}
