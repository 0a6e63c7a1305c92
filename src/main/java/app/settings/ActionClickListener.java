/*
 * A single click handler whose branch is picked by the action code, with the other constructor
 * arguments cast to different types in each branch. Action 0 checks a phone number typed into a
 * field and either flags the field with a short-lived error, or posts a dial task to the VM's
 * handler, shows a confirmation snackbar and closes the dialog. Any other action checks network
 * connectivity first and then starts sign-in with the chosen identity provider, or shows a
 * no-connection snackbar. Each cast must match what was passed in for that action, or a
 * ClassCastException is thrown.
 */
package app.settings;

import android.content.Context;
import android.net.ConnectivityManager;
import android.telephony.PhoneNumberUtils;
import android.text.Editable;
import android.view.KeyEvent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatEditText;

import app.auth.AuthMethodKeys;
import app.crypto.StringCipher;
import app.signin.SignInLauncher;
import app.signin.bridge.SignInBridge;
import com.google.android.material.snackbar.Snackbar;
import com.android.ui.auth.AuthManager;
import com.android.ui.auth.AuthUI;
import com.android.ui.auth.ui.idp.AuthMethodPickerActivity;
import com.android.vmcore.VMInstance;
import com.android.vmcore.VmPhoneTask;
import com.clone.android.dual.space.R;
import com.google.android.material.textfield.TextInputLayout;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Zero selects the phone-dial branch and every other value selects the sign-in branch.
     */
    public final int action;
    /**
     * In action 0 this is the AlertDialog to dismiss; otherwise it is the SignInLauncher that
     * starts sign-in.
     */
    public final Object dialog;
    /**
     * In action 0 this is the TextInputLayout that shows the error; otherwise it is the
     * AuthUI.IdpConfig of the chosen provider.
     */
    public final Object extra;
    /**
     * In action 0 this is the VmSettingsHost; otherwise it is the view the snackbar is anchored
     * to.
     */
    public final Object owner;
    /**
     * In action 0 this is the phone edit field; otherwise it is the AuthMethodPickerActivity.
     */
    public final KeyEvent.Callback target;

    @Override
    public final void onClick(View view) {
        int action = this.action;
        Object ownerObject = this.owner;
        Object extraObject = this.extra;
        KeyEvent.Callback callback = this.target;
        Object dialogObject = this.dialog;
        switch (action) {
            case 0: {
                // Dial the number typed into the phone field.
                Editable text = ((AppCompatEditText) callback).getText();
                // Stays null for missing text or text that isGlobalPhoneNumber rejects. Both
                // branches below key off this value, so exactly one of them runs.
                String phoneNumber = null;
                if (text != null) {
                    String input = text.toString();
                    if (input != null) {
                        if (!PhoneNumberUtils.isGlobalPhoneNumber(input))
                            input = null;
                        if (input != null)
                            phoneNumber = PhoneNumberUtils.normalizeNumber(input);
                    }
                }
                VmSettingsHost dlg = (VmSettingsHost) ownerObject;
                if (phoneNumber == null) {
                    String invalidTips = dlg.getString(R.string.phone_number_invalid_tips);
                    TextInputLayout layout = (TextInputLayout) extraObject;
                    layout.setError(invalidTips);
                    // The error clears itself after 1.5 seconds, and the dialog stays open so the
                    // number can be corrected.
                    layout.postDelayed(() -> layout.setError(null), 1500L);
                }
                if (phoneNumber != null) {
                    VMInstance vmInstance = dlg.getVmInstance();
                    if (vmInstance != null) {
                        // Without a VM instance nothing is dialled, but the snackbar still shows
                        // and the dialog still closes.
                        vmInstance.getHandler().post(new VmPhoneTask(vmInstance, phoneNumber, 0));
                    }
                    View rootView = dlg.rootView;
                    if (rootView != null) {
                        View findViewById = rootView.findViewById(R.string.vm_pref_title_phone_sim_dial);
                        if (findViewById != null) {
                            // A duration of -1 is Snackbar.LENGTH_SHORT.
                            Snackbar messageBarMake = Snackbar.make(findViewById, findViewById.getResources().getText(R.string.call_made_tips), -1);
                            messageBarMake.setAnchorView(findViewById);
                            messageBarMake.show();
                        }
                    }
                    AlertDialog dialog = (AlertDialog) dialogObject;
                    dialog.dismiss();
                }
                return;
            }

            default: {
                // Start sign-in with the chosen provider, or report that there is no connection.
                AuthMethodKeys account = AuthMethodPickerActivity.keys;
                AuthMethodPickerActivity self = (AuthMethodPickerActivity) callback;
                Context ctx = self.getApplicationContext();
                SignInBridge bridge = SignInBridge.instance;
                byte[] serviceName = {};
                bridge.getClass();
                byte[] serviceKey = {};
                // The system service name is decoded from the two byte arrays. A null manager
                // falls through to the no-connection snackbar.
                ConnectivityManager connectivityManager = (ConnectivityManager) ctx.getSystemService(StringCipher.decode(serviceName, serviceKey));
                // Sign-in starts only when there is a manager, an active network, and that network
                // is connected or connecting. Any other state shows the snackbar.
                if (connectivityManager != null
                        && connectivityManager.getActiveNetworkInfo() != null
                        && connectivityManager.getActiveNetworkInfo().isConnectedOrConnecting()) {
                    AuthManager instance = AuthManager.getInstance();
                    AuthUI.IdpConfig idpConfig = (AuthUI.IdpConfig) extraObject;
                    ((SignInLauncher) dialogObject).signIn(instance.auth, self, idpConfig.providerId);
                } else {
                    Snackbar noConnection = Snackbar.make(self.findViewById(android.R.id.content), self.getString(R.string.aaui_no_internet), -1);
                    // The snackbar sits on the activity's content view and is anchored to the
                    // owner view.
                    noConnection.setAnchorView((View) ownerObject);
                    noConnection.show();
                }
                return;
            }
        }
    }

    /**
     * The callback comes second here, unlike the field order, and callers must follow this
     * parameter order.
     */
    public ActionClickListener(int action, KeyEvent.Callback callback, Object owner, Object dialog, Object extra) {
        this.action = action;
        this.target = callback;
        this.owner = owner;
        this.dialog = dialog;
        this.extra = extra;
    }
}
