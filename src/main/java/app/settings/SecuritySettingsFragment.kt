/*
 * Preference screen for VM security settings, backed by a ValueResolver over the host activity's
 * VM instance. Clicking the clear-lock-screen preference starts clearPassword in the fragment's
 * lifecycle scope.
 */
package app.settings

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import app.codec.StringDecoder
import app.language.WindowInsetsPaddingListener
import app.view.InsetsCompat
import com.android.vmapp.ui.base.BaseActivity
import com.android.vmcore.VMInstance
import com.clone.android.dual.space.R
import kotlinx.coroutines.launch

class SecuritySettingsFragment : PreferenceFragmentCompat() {
    /**
     * Filled from the host BaseActivity when it is still null, both here and in clearPassword.
     */
    var vm: VMInstance? = null
    /**
     * Set to true by clearPassword after its success path.
     */
    var passwordCleared = false
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // 添加 window insets 的处理
        InsetsCompat.setOnApplyWindowInsetsListener(view, WindowInsetsPaddingListener(view, 7))
        super.onViewCreated(view, savedInstanceState)
    }
    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        vm ?: let {
            vm = (activity as? BaseActivity)?.vmInstance
        }
        val preferenceDataStore = ValueResolver(this.vm)
        // The data store is set before setPreferencesFromResource, so the inflated preferences
        // read and write through the VM-backed store.
        preferenceManager.preferenceDataStore = preferenceDataStore
        setPreferencesFromResource(R.xml.vm_security_preferences, rootKey)
        findPreference<Preference>(StringDecoder.decode(byteArrayOf(),
            byteArrayOf()
        ))?.apply {
            setViewId(R.string.clear_lockscreen_password)
        }?.setOnPreferenceClickListener {
            // 启动一个协程来处理重置密码的流程
            lifecycleScope.launch {
                // view is null when the fragment has no view, and in that case clearPassword shows
                // no snackbar.
                clearPassword(
                    requireActivity() as BaseActivity,
                    view
                )
            }
            // Returning false reports that this listener did not handle the click.
            false
        }
    }
}
