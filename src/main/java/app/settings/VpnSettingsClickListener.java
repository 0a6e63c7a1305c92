/*
 * Validates and saves a proxy settings form when its button is clicked. The address must pass at
 * least one of the IPv4, IPv6 or hostname checks, and the port must parse to a value from 0 to
 * 65535. Each invalid field gets error text on its layout. If all four fields are empty, the saved
 * settings are cleared with port 0 and null strings. If address and port are both valid, they are
 * saved with the key and secret. Otherwise the dialog stays open. After a clear or a save, the
 * host's dirty flag takes the switch state, the dialog closes and a reminder dialog is shown.
 */
package app.settings;

import android.text.Editable;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.preference.SwitchPreferenceCompat;

import app.dialog.AlertDialogBuilder;
import app.text.NumberParser;
import app.util.AddressValidator;
import com.android.vmcore.VMInstance;
import com.clone.android.dual.space.R;
import com.google.android.material.textfield.TextInputLayout;

public final class VpnSettingsClickListener implements View.OnClickListener {
    public final AlertDialog dialog;
    public final AppCompatEditText addressInput;
    public final AppCompatEditText keyInput;
    public final AppCompatEditText portInput;
    public final AppCompatEditText secretInput;
    public final ProxySettingsFragment dialogHost;
    /**
     * Read only after a clear or a save, when its checked state is copied to the host.
     */
    public final SwitchPreferenceCompat modeSwitch;
    public final TextInputLayout addressLayout;
    public final TextInputLayout portLayout;

    @Override
    public final void onClick(View view) {
        AppCompatEditText addressField = this.addressInput;
        Editable addressText = addressField.getText();
        String secret = null;
        String address = addressText != null ? addressText.toString() : null;
        // The address becomes null unless at least one validator accepts it, and missing text also
        // counts as invalid.
        if ((address == null
                || !AddressValidator.isValidIpv4(address))
                && (address == null
                  || !AddressValidator.isValidIpv6(address))
                && (address == null
                  || !AddressValidator.isValidHostname(address))) {
            address = null;
        }
        if (address == null) {
            ProxySettingsFragment dialogHost = this.dialogHost;
            String addressError = dialogHost.getString(R.string.correct_server_addr_hint);
            TextInputLayout layout = this.addressLayout;
            layout.setError(addressError);
        }
        AppCompatEditText portField = this.portInput;
        Editable portText = portField.getText();
        Integer port = portText != null ? NumberParser.parseIntOrNull(portText.toString()) : null;
        validPort:
        {
            // For example, a parsed 8080 is kept, while 70000 fails the range test and ends with
            // port set to null.
            if (port != null) {
                int portValue = port.intValue();
                if (0 <= portValue && portValue < 65536)
                    break validPort;
            }
            port = null;
        }
        if (port == null) {
            ProxySettingsFragment host = this.dialogHost;
            // The two arguments fill the hint with the allowed range, 0 to 65535.
            String formattedString = host.getFormattedString(new Object[]{0, 65535}, R.string.correct_range_hint);
            TextInputLayout layout = this.portLayout;
            layout.setError(formattedString);
        }
        AppCompatEditText keyField = this.keyInput;
        Editable keyText = keyField.getText();
        String key = keyText != null ? keyText.toString() : null;
        AppCompatEditText secretField = this.secretInput;
        Editable secretText = secretField.getText();
        if (secretText != null)
            secret = secretText.toString();
        // Every field left empty clears the saved settings.
        if ((addressText == null || addressText.length() == 0)
                && (portText == null || portText.length() == 0)
                && ((key == null
                  || key.length() == 0)
                 && (secret == null
                   || secret.length() == 0))) {
            ProxySettingsFragment host = this.dialogHost;
            VMInstance vmInstance = host.getVmInstance();
            if (vmInstance != null)
                vmInstance.saveVmSettings(0, (String) null, (String) null, (String) null);
        } else if ((address != null) && (port != null)) {
            ProxySettingsFragment host = this.dialogHost;
            VMInstance vmInstance = host.getVmInstance();
            if (vmInstance != null)
                vmInstance.saveVmSettings(port.intValue(), address, key, secret);
        } else {
            // The dialog stays open with the error text showing, and nothing is saved.
            return;
        }
        // Without a VM instance no save happens, yet this line and everything after it still run.
        dialogHost.dirty = modeSwitch.isChecked();
        AlertDialog shownDialog = this.dialog;
        shownDialog.dismiss();
        AlertDialogBuilder reminderDialog = new AlertDialogBuilder(dialogHost.getContext());
        reminderDialog.setMessage(R.string.dialog_msg_vpn_alert);
        // The confirm button has no listener, so it only closes the reminder.
        reminderDialog.setPositiveButton(R.string.dialog_button_confirm, null);
        reminderDialog.show();
    }

    public VpnSettingsClickListener(AppCompatEditText addressInput, AppCompatEditText portInput, AppCompatEditText keyInput, AppCompatEditText secretInput, ProxySettingsFragment settingsDialogHost, SwitchPreferenceCompat switchPreferenceCompat, AlertDialog dialog, TextInputLayout addressLayout, TextInputLayout portLayout) {
        this.addressInput = addressInput;
        this.portInput = portInput;
        this.keyInput = keyInput;
        this.secretInput = secretInput;
        this.dialogHost = settingsDialogHost;
        this.modeSwitch = switchPreferenceCompat;
        this.dialog = dialog;
        this.addressLayout = addressLayout;
        this.portLayout = portLayout;
    }
}
