/*
 * Sets up a preference screen in two steps. The first override attaches an inset padding listener
 * to the view and then hands off to the base class. The second sets up the preference manager's
 * storage and then loads R.xml.privacy_preferences.
 */
package app.privacy

import viewcompat.ViewCompatRegistry
import viewcompat.ViewCompatHelper

import android.os.Build
import android.os.Bundle
import android.view.View

import androidx.preference.PreferenceFragmentCompat

import com.clone.android.dual.space.R

import app.language.WindowInsetsPaddingListener
import app.strings.StringDecoder

class PrivacyPreferencesFragment : PreferenceFragmentCompat() {
    override fun onViewCreated(view: View, bundle: Bundle?) {
        val insetsListener = WindowInsetsPaddingListener(view, 1)
        // Reading the registry makes sure its class is initialised before the listener is set.
        val viewMap = ViewCompatRegistry.viewMap
        ViewCompatHelper.setOnApplyWindowInsetsListener(view, insetsListener)
        // The base implementation runs only after the inset listener is attached to the view.
        super.onViewCreated(view, bundle)
    }

    override fun onCreatePreferences(savedInstanceState: Bundle?, str: String?) {
        val dataStore = preferenceManager
        val bs = byteArrayOf(125, -91, 55, 79, -20, 76, 84, -18, 117, -69, 32, 99)
        // On API 24 and later the preferences live in device-protected storage.
        if (Build.VERSION.SDK_INT >= 24) {
            dataStore.setStorageDeviceProtected()
        }
        // The file name is produced at runtime by StringDecoder from the two byte arrays rather
        // than written as a literal.
        dataStore.sharedPreferencesName = StringDecoder.decode(bs, byteArrayOf(28, -43, 71, 16, -97, 41, 32, -102))
        // Preferences are loaded last, after the storage above has been set.
        setPreferencesFromResource(R.xml.privacy_preferences, null)
    }
}
