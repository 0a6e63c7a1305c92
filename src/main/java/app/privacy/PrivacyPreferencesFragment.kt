/*
 * Sets up a preference screen in two steps. The first override attaches an inset padding listener
 * to the view and then hands off to the base class. The second sets fields on WWWWίWWWWРί and then
 * loads R.xml.privacy_preferences.
 */
package app.privacy

import app.viewcompat.ViewCompatRegistry
import app.viewcompat.ViewCompatHelper

import android.os.Build
import android.os.Bundle
import android.view.View

import androidx.preference.PreferenceFragmentCompat as ouac7u1108uac7_2

import com.clone.android.dual.space.R

import app.language.WindowInsetsPaddingListener
import app.strings.StringDecoder

class PrivacyPreferencesFragment : ouac7u1108uac7_2() {
    override fun WWWWᣉWWWWঘᣉ(bundle: Bundle?, view: View) {
        val insetsListener = WindowInsetsPaddingListener(view, 1)
        // Reading the registry makes sure its class is initialised before the listener is set.
        val viewMap = ViewCompatRegistry.viewMap
        ViewCompatHelper.setOnApplyWindowInsetsListener(view, insetsListener)
        // The base implementation runs only after the inset listener is attached to the view.
        super.WWWWᣉWWWWঘᣉ(bundle, view)
    }

    override fun WWWoễWWWoಇễ(str: String?) {
        val dataStore = WWWWίWWWWРί
        val bs = byteArrayOf(125, -91, 55, 79, -20, 76, 84, -18, 117, -69, 32, 99)
        // On API 24 and later WWWWӈWWWWीӈ is also set to 1; WWWȏWWWoನ̑ is cleared again below on
        // every path, so only the first assignment depends on the version.
        if (Build.VERSION.SDK_INT >= 24) {
            dataStore.`WWWWӈWWWWीӈ` = 1
            dataStore.`WWWȏWWWoನ̑` = null
        }
        // The stored text is produced at runtime by StringDecoder from the two byte arrays rather
        // than written as a literal.
        dataStore.`WWWWҍWWWWּҍ` = StringDecoder.decode(bs, byteArrayOf(28, -43, 71, 16, -97, 41, 32, -102))
        dataStore.`WWWȏWWWoನ̑` = null
        WWWWίWWWWРί.`WWWȏWWWoನ̑` = null
        // Preferences are loaded last, after every data store field above has been set.
        `WWWWệWWWW֙ệ`(R.xml.privacy_preferences, null)
    }
}
