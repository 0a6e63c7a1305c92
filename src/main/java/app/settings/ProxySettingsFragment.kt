/*
 * Provides the settings screen for a virtual machine's network and proxy options, storing values
 * in the machine's config through a custom data store rather than shared preferences.
 * onCreatePreferences wires each preference to click validators, summary providers and the proxy
 * switch controller. The proxy dialog pre-fills host, port, user and password from the same config
 * and hands them to a confirm listener when the positive button is pressed. getVmInstance lazily
 * caches the machine from the hosting BaseActivity, and every other method reads the config
 * through it.
 */
package app.settings

import android.content.Context
import android.content.DialogInterface
import android.net.wifi.WifiManager
import android.os.Bundle
import android.text.InputType
import android.text.format.Formatter
import android.view.LayoutInflater
import android.view.View

import androidx.appcompat.widget.AppCompatEditText
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.preference.EditTextPreference
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import androidx.preference.SwitchPreferenceCompat

import com.android.vmapp.ui.base.BaseActivity
import com.android.vmapp.ui.base.preference.SwitchPreferenceCompatEx
import com.android.vmcore.VMInstance
import com.blankj.utilcode.util.Utils
import com.clone.android.dual.space.R
import com.google.android.material.textfield.TextInputLayout
import dialog.AlertDialogBuilder
import app.ui.listener.ActionDispatcher
import app.ui.listener.ClickHandler
import app.ads.SettingsHandler
import strings.StringDecoder
import summary.EditTextSummaryProvider

class ProxySettingsFragment : PreferenceFragmentCompat() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Pads the list's bottom by the system bar height so the last preference is not drawn
        // under the navigation bar; the insets are returned unconsumed so child views still
        // receive them.
        ViewCompat.setOnApplyWindowInsetsListener(view) { _, insets ->
            val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            view.updatePadding(bottom = bars.bottom)
            insets
        }
        super.onViewCreated(view, savedInstanceState)
    }

    private var vmInstance: VMInstance? = null
    private val macFilter = DigitsInputFilter(3) // mac
    private val ipFilter = DigitsInputFilter(2)

    /**
     * Caches the instance on first successful lookup, so later calls skip the activity cast; it
     * stays null while the fragment is hosted by anything other than a BaseActivity.
     */
    fun getVmInstance(): VMInstance? {
        if (vmInstance == null && activity is BaseActivity) {
            vmInstance = (activity as BaseActivity?)!!.vmInstance
        }
        return vmInstance
    }

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        // use config instead of shared preferences.
        val instance = getVmInstance()
        // The data store must be set before inflating the XML, because preferences load their
        // initial values from the manager's store when they join the hierarchy.
        preferenceManager.preferenceDataStore = ValueResolver(instance)
        setPreferencesFromResource(R.xml.vm_network_preferences, rootKey)
        // All
        val count = preferenceScreen.preferenceCount
        // Only direct children of the screen get this default validator, not preferences nested
        // inside categories; the specific preferences below overwrite it with their own codes.
        for (index in 0 until count) {
            preferenceScreen.getPreference(index).onPreferenceClickListener = PreferenceValidator(this, 2)
        }

        val proxySwitch = findPreference<SwitchPreferenceCompatEx>(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        if (proxySwitch != null) {
            proxySwitch.modeSwitch = ProxySwitchController(proxySwitch, this)
        }
        if (proxySwitch != null) {
            // Returning false rejects the toggle, so the switch state is not persisted here and
            // the ClickHandler decides what happens next.
            proxySwitch.onPreferenceChangeListener = Preference.OnPreferenceChangeListener { _, _ ->
                ClickHandler(13, this, proxySwitch).onClick(requireView()); false
            }
        }
        if (proxySwitch != null) {
            proxySwitch.onItemClickListener = PreferenceValidator(this, 6)
        }

        // The non-null assertion throws during creation if this key is missing from the XML,
        // unlike the nullable lookup used for the first switch.
        findPreference<SwitchPreferenceCompatEx>(StringDecoder.decode(byteArrayOf(), byteArrayOf()))!!.apply {
            switchGuard = SettingsHandler(3)
            onItemClickListener = PreferenceValidator(this@ProxySettingsFragment, 0)
            attachModeSwitch(ProxySwitchController(this, this@ProxySettingsFragment))
        }
        findPreference<EditTextPreference>(StringDecoder.decode(byteArrayOf(), byteArrayOf()))!!.apply {
            // Entered text is trimmed before it is shown as the summary.
            summaryProvider = EditTextSummaryProvider(
                true, null, "", getString(R.string.ssid_invalid_tips), 0
            ) {
                it.trim()
            }
            onPreferenceClickListener = PreferenceValidator(this@ProxySettingsFragment, 1)
        }
        findPreference<EditTextPreference>(StringDecoder.decode(byteArrayOf(), byteArrayOf()))!!.apply {
            // MAC-style values are displayed uppercased, with the URI text input type so the
            // keyboard offers symbols.
            summaryProvider = EditTextSummaryProvider(
                true,
                macFilter,
                "",
                getString(R.string.mac_invalid_tips),
                InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_URI
            ) {
                it.uppercase()
            }
            onPreferenceClickListener = PreferenceValidator(this@ProxySettingsFragment, 3)
        }

        findPreference<SwitchPreferenceCompat>(StringDecoder.decode(byteArrayOf(), byteArrayOf()))!!.apply {
            onPreferenceClickListener = ActionDispatcher(18, this, this@ProxySettingsFragment)
        }
        findPreference<EditTextPreference>(StringDecoder.decode(byteArrayOf(), byteArrayOf()))!!.apply {
            // Passing null as the transform shows the value as entered after the digit filter.
            summaryProvider = EditTextSummaryProvider(
                true, ipFilter, "", getString(R.string.ip_invalid_tips), 0, null
            )
            onPreferenceClickListener = PreferenceValidator(this@ProxySettingsFragment, 4)
        }
        findPreference<EditTextPreference>(StringDecoder.decode(byteArrayOf(), byteArrayOf()))!!.apply {
            summaryProvider = EditTextSummaryProvider(
                true,
                macFilter,
                "",
                getString(R.string.mac_invalid_tips),
                InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_URI
            ) {
                it.uppercase()
            }

            onPreferenceClickListener = PreferenceValidator(this@ProxySettingsFragment, 5)
        }
    }

    /**
     * Public JvmField so other classes can read it directly; set when the proxy settings are
     * cleared.
     */
    @JvmField var dirty = false

    fun getProxyAddress(): String {
        val address = runCatching {
            // A null system service returns an empty host from runCatching, while any thrown
            // exception takes the getOrElse fallback instead.
            val wifi = Utils.getApp().getSystemService(Context.WIFI_SERVICE) as WifiManager?
                ?: return@runCatching ""
            Formatter.formatIpAddress(wifi.dhcpInfo.ipAddress)
        }.getOrElse { StringDecoder.decode(byteArrayOf(), byteArrayOf()) }
        val instance = getVmInstance()
        val port = instance?.config?.localPort ?: 0
        return "${address}:${port}"
    }

    fun showProxyDialog(preference: SwitchPreferenceCompat, newValue: Boolean) {
        val context = requireContext()
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_vm_network_proxy, null)
        // edit proxy server url
        val server: AppCompatEditText = view.findViewById(R.id.server_input)
        val serverLayout: TextInputLayout = view.findViewById(R.id.server_layout)
        // Fields are pre-filled from the saved config; a null instance or config leaves them
        // empty.
        server.setText(getVmInstance()?.let { instance -> instance.config?.proxyHost })
        server.addTextChangedListener(AddressPortWatcher(serverLayout, this, 0))

        // edit proxy server port
        val port: AppCompatEditText = view.findViewById(R.id.port_input)
        val portLayout: TextInputLayout = view.findViewById(R.id.port_layout)
        getVmInstance()?.let { instance ->
            (instance.config?.pollInterval)?.takeIf { it > 0 }?.let {
                port.setText(it.toString())
            }
        }
        port.addTextChangedListener(AddressPortWatcher(portLayout, this, 1))

        // optional user name.
        val name: AppCompatEditText = view.findViewById(R.id.user_input)
        val userName: TextInputLayout = view.findViewById(R.id.user_layout)
        name.setText(getVmInstance()?.let { instance -> instance.config?.proxyUser })
        name.addTextChangedListener(DecodedTextWatcher(0))

        // optional password
        val pass: AppCompatEditText = view.findViewById(R.id.password_input)
        val userPass: TextInputLayout = view.findViewById(R.id.password_layout)
        pass.setText(getVmInstance()?.let { instance -> instance.config?.tenant })
        pass.addTextChangedListener(DecodedTextWatcher(1))

        val dialog = AlertDialogBuilder(context)
            .setTitle(R.string.vm_pref_title_network_proxy)
            .setView(view)
            .setNegativeButton(R.string.dialog_button_cancel, null)
            .setPositiveButton(R.string.dialog_button_confirm, null)
            .setOnDismissListener(PreferenceListener(this, preference, newValue))
            .create()
        dialog.show()
        // Buttons exist only after show(), so the confirm listener is attached afterwards,
        // replacing the builder's null listener with one that gets all four inputs, both error
        // layouts and the dialog itself.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE)?.setOnClickListener(
            VpnSettingsClickListener(server, port, name, pass, this, preference, dialog, serverLayout, portLayout)
        )
    }

    fun currentInstance(): VMInstance? = getVmInstance()

    /**
     * Spreads the array into getString's varargs, so elements fill the resource's format
     * placeholders in order.
     */
    fun getFormattedString(args: Array<Any?>, resId: Int): String = getString(resId, *args)

    /** Proxy switch tapped (VIP already checked): turning on asks for the proxy, turning off clears it. */
    fun onSwitchClicked(preference: SwitchPreferenceCompatEx, checked: Boolean) {
        if (!checked) return showProxyDialog(preference, true)
        // Saves zero and null values to the VM settings, then unchecks the switch by hand.
        getVmInstance()?.saveVmSettings(0, null, null, null)
        preference.isChecked = false
        // Records that the VM settings were changed.
        dirty = true
    }

    /** Tests the VM's saved proxy by fetching [address] through it. */
    suspend fun sendTestAddress(romId: String, index: Int, vmName: String?, vmLabel: String?, address: String) {
        // Returns without doing anything when there is no instance or no config.
        val config = getVmInstance()?.config ?: return
        ProxyConnectTask(config.proxyHost, config.pollInterval, config.proxyUser, config.tenant, address, this)
    }
}
