/*
 * Builds a settings screen from R.xml.app_preferences and wires its language, dark-mode and font
 * lists to LanguagePreferenceListener instances, told apart by the indices 0, 1 and 2.
 * onCreatePreferences configures storage first, then loads the resource and looks up the three
 * lists. It then fills the language list from two encoded tables and relabels each entry with a
 * localized name. onViewCreated turns window insets into padding, and onSwitchClicked flips a
 * switch only when its change listener accepts the new state.
 */
package app.language

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.preference.ListPreference
import androidx.preference.PreferenceFragmentCompat
import androidx.preference.SwitchPreferenceCompat
import app.licenses.EncodedStringTables
import app.licenses.StringDecoder
import app.prefs.Settings2
import com.clone.android.dual.space.R
import java.util.Locale

class LanguageSettingsFragment : PreferenceFragmentCompat() {
    lateinit var languagePreference: ListPreference
    lateinit var darkModePreference: ListPreference
    lateinit var fontPreference: ListPreference

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        ViewCompat.setOnApplyWindowInsetsListener(view) { _, insets ->
            val bars = insets.getInsets(
                WindowInsetsCompat.Type.systemBars()
                        or WindowInsetsCompat.Type.displayCutout()
            )
            // The top padding is kept, while the left, right and bottom padding come from the
            // system bars and cutout, so rows are not drawn under them.
            view.setPadding(bars.left, view.paddingTop, bars.right, bars.bottom)
            insets
        }
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onCreatePreferences(
        savedInstanceState: Bundle?, rootKey: String?
    ) {
        // Configure preference storage
        preferenceManager.apply {
            // Storage is set before setPreferencesFromResource so the loaded preferences read and
            // write this device-protected store, which Android makes readable before the user
            // unlocks the device.
            setStorageDeviceProtected()
            sharedPreferencesName = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            sharedPreferencesMode = Context.MODE_PRIVATE
        }

        setPreferencesFromResource(R.xml.app_preferences, null)

        // Get Preferences
        languagePreference = findPreference(StringDecoder.decode(byteArrayOf(), byteArrayOf()))!!
        darkModePreference = findPreference(StringDecoder.decode(byteArrayOf(), byteArrayOf()))!!
        // The !! makes a missing key in the XML throw at once instead of failing later.
        fontPreference = findPreference(StringDecoder.decode(byteArrayOf(), byteArrayOf()))!!
        languagePreference.onPreferenceChangeListener =
            LanguagePreferenceListener(this, 0)

        // Get value array
        val values = EncodedStringTables.FIRST_TABLE
        // Values and labels are used as parallel arrays, pairing the label at position i with the
        // value at position i; the entries set here are replaced below.
        val labels = EncodedStringTables.SECOND_TABLE
        languagePreference.entries = labels
        languagePreference.entryValues = values

        // Update locale entries
        val value = languagePreference.value
        // The index is -1 when the stored value is null or is absent from the values table.
        val index = values.indexOf(value)
        val current = Settings2.getLocale()
        val entries: List<CharSequence> = labels
            .mapIndexed { i, entry ->
                if (i == 0) {
                    // System value
                    getString(R.string.follow_system)
                } else {
                    // Each label from the table is parsed as a language tag, except position 0,
                    // which shows the follow-system text instead.
                    val locale = Locale
                        .forLanguageTag(entry.toString())
                    // Name in the locale's own language
                    val nativeName = if (!TextUtils.isEmpty(locale.script)) {
                        // When the tag carries a script, only the script's name is shown, not the
                        // full locale name.
                        locale.getDisplayScript(locale)
                    } else {
                        locale.getDisplayName(locale)
                    }
                    // Name in the current language
                    val name =
                        if (!TextUtils.isEmpty(locale.script)) {
                            locale.getDisplayScript(current)
                        } else {
                            locale.getDisplayName(current)
                        }
                    var html: CharSequence = name
                    // The selected entry keeps only its name in the current language; every other
                    // entry joins its native name and that name with decoded separators and is
                    // parsed as HTML.
                    if (i != index) {
                        // Update html only if i is not index
                        val label = StringBuilder(nativeName)
                            .append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                            .append(name)
                            .append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                            .toString()
                        // FROM_HTML_MODE_LEGACY exists only from API 24, so older devices use the
                        // one-argument overload.
                        html = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            Html.fromHtml(label, Html.FROM_HTML_MODE_LEGACY)
                        } else {
                            Html.fromHtml(label)
                        }
                    }
                    html
                }
            }

        languagePreference.entries = entries.toTypedArray<CharSequence>()

        // Get resource
        val text = if (TextUtils.isEmpty(value)) {
            // Null value
            getString(R.string.follow_system)
        } else if (StringDecoder.decode(byteArrayOf(), byteArrayOf()) == value) {
            // System value
            getString(R.string.follow_system)
        } else if (index == -1) {
            // Value not found
            ""
        } else {
            // Value found, get the label's first line
            val label = entries[index]
            // Only the text before the first newline goes into the summary, or the whole label
            // when it has no newline.
            val end = label.indexOf('\n')
            if (end == -1) label.toString() else label.subSequence(0, end).toString()
        }

        languagePreference.summary = text

        // The dark-mode and font lists take their values from Settings2 rather than from this
        // screen's store.
        darkModePreference.value = Settings2.getStoredString()
        darkModePreference.onPreferenceChangeListener =
            LanguagePreferenceListener(this, 1)

        fontPreference.value = Settings2.getStoredName()
        fontPreference.onPreferenceChangeListener =
            LanguagePreferenceListener(this, 2)
    }

    /** A switch row tapped: toggles it if its change listener agrees. */
    fun onSwitchClicked(preference: SwitchPreferenceCompat, checked: Boolean) {
        // Here checked is the current state and !checked is the proposed one, so a listener
        // returning false leaves the switch unchanged.
        if (preference.callChangeListener(!checked)) preference.isChecked = !checked
    }
}
