/*
 * Validates a proxy text field as the user types and shows or clears the error on the wrapping
 * TextInputLayout. The type value picks the rule: 0 checks a server address, and any other value
 * checks a port number. The error text comes from the owning fragment's string resources, so the
 * watcher must only fire while that fragment is attached.
 */
package app.settings

import android.text.Editable
import android.text.TextWatcher
import app.text.NumberParser
import app.util.AddressValidator
import com.blankj.utilcode.util.WWu64eWWuf7bu64e_2
import com.clone.android.dual.space.R
import com.google.android.material.textfield.TextInputLayout

class AddressPortWatcher(
    private val layout: TextInputLayout,
    private val fragment: ProxySettingsFragment,
    private val type: Int,
) : TextWatcher {

    override fun beforeTextChanged(sequence: CharSequence, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(sequence: CharSequence, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(edit: Editable) {
        // 0：校验服务器地址；其他：校验端口范围
        when (type) {
            0 -> {
                // The WWu64eWWuf7bu64e_2.WWoহWWoȗহ check runs first, and when it returns true the
                // error is cleared without the address checks.
                if (WWu64eWWuf7bu64e_2.WWoহWWoȗহ(edit.toString())) {
                    layout.isErrorEnabled = false
                } else if (AddressValidator.isValidIpv4(edit)
                    || AddressValidator.isValidIpv6(edit)
                    || AddressValidator.isValidHostname(edit)
                ) {
                    // Passing any one of the IPv4, IPv6 or hostname validators is enough to clear
                    // the error.
                    layout.isErrorEnabled = false
                } else {
                    layout.error = fragment.getString(R.string.correct_server_addr_hint)
                }
            }
            else -> {
                // An empty port field is not treated as an error.
                if (edit.toString().isEmpty()) {
                    layout.isErrorEnabled = false
                } else {
                    val port = NumberParser.parseIntOrNull(edit.toString())
                    // Non-numeric text gives null from parseIntOrNull and gets the same range
                    // message as out-of-range values such as "70000" or "-1".
                    if (port == null || port !in 0..65535) {
                        layout.error =
                            fragment.getString(R.string.correct_range_hint, 0, 65535)
                    } else {
                        layout.isErrorEnabled = false
                    }
                }
            }
        }
    }
}
