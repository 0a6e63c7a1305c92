/*
 * Applies a new language, night mode or theme, chosen by the listener's type, when a preference
 * changes, then recreates the host's current activity so the change shows at once. Each branch
 * logs an analytics event carrying the new value before applying it. Every branch returns true,
 * whatever the input.
 */
package app.language

import androidx.appcompat.app.AppCompatDelegate
import androidx.preference.Preference
import androidx.preference.Wou684Wou1134u684_2
import app.licenses.ThemeSetter
import app.prefs.Settings2
import appearance.LocaleApplier
import appearance.ThemeApplier
import com.google.firebase.Firebase
import com.google.firebase.analytics.analytics
import com.google.firebase.analytics.logEvent
import strings.StringDecoder
import java.io.Serializable
import j3.LocaleHelper
import java.util.Locale

/** Handles preference changes; [type] selects language (0), night mode (1) or theme (other). */
class LanguagePreferenceListener(val host: ActivityHost, val type: Int) :
    Wou684Wou1134u684_2 {

    override fun `WWWWӈWWWWीӈ`(preference: Preference, newValue: Serializable?): Boolean {
        when (type) {
            0 -> {
                if (newValue is String) {
                    val localeString = newValue
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())

                    Firebase.analytics.logEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf())) {
                        param(StringDecoder.decode(byteArrayOf(), byteArrayOf()), localeString)
                        param(StringDecoder.decode(byteArrayOf(), byteArrayOf()), Locale.getDefault().language)
                    }

                    val locale =
                        if (StringDecoder.decode(byteArrayOf(), byteArrayOf()) == newValue)
                            LocaleHelper.defaultLocale
                        else Locale.forLanguageTag(localeString)
                    val defaultLocale = LocaleHelper.defaultLocale
                    LocaleApplier.applyLocale(locale)

                    // Recreating reloads resources in the new locale; if no activity is current,
                    // the locale is still applied but nothing is rebuilt.
                    host.currentActivity()?.recreate()
                }
                return true
            }
            1 -> {
                // Skips logging, applying and recreating when the chosen value equals the stored
                // one, so picking the current mode again does nothing.
                if (Settings2.getStoredString() != newValue) {
                    val nightModeString = newValue as String
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())

                    Firebase.analytics.logEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf())) {
                        param(StringDecoder.decode(byteArrayOf(), byteArrayOf()), nightModeString)
                    }

                    // The default night mode is process-wide for AppCompat activities; the
                    // recreate below makes the current one pick it up immediately.
                    AppCompatDelegate.setDefaultNightMode(Settings2.parseMode(nightModeString))

                    host.currentActivity()?.recreate()
                }
                return true
            }
            else -> {
                // Compared with the stored name, so reselecting the current theme leaves the
                // activity untouched.
                if (Settings2.getStoredName() != newValue) {
                    val themeString = newValue as String
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())

                    Firebase.analytics.logEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf())) {
                        param(StringDecoder.decode(byteArrayOf(), byteArrayOf()), themeString)
                    }

                    val currentTheme = ThemeSetter.currentTheme
                    ThemeApplier.applyTheme(themeString)

                    // The newly applied theme only appears once the activity is rebuilt.
                    host.currentActivity()?.recreate()
                }
                return true
            }
        }
    }
}
