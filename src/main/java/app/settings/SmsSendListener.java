/*
 * Validates the simulated-SMS dialog input when Send is clicked and hands a valid message to the
 * VM. The phone number must pass PhoneNumberUtils.isGlobalPhoneNumber and is then normalized, and
 * the content must be non-empty. Both checks always run, so a click with two bad fields flags both
 * layouts at once. Each error is followed 1.5 seconds later by a task posted on that layout. Only
 * when both checks pass is an SmsTask posted to the VM's handler, a message bar shown and the
 * dialog dismissed.
 */
package app.settings;

import android.telephony.PhoneNumberUtils;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatEditText;

import com.google.android.material.snackbar.Snackbar;
import com.android.vmcore.SmsTask;
import com.android.vmcore.VMInstance;
import com.clone.android.dual.space.R;
import com.google.android.material.textfield.TextInputLayout;

/**
 * 模拟发送短信对话框中「发送」按钮的点击处理：校验手机号与短信内容，
 * 无误时交给虚拟机发送并关闭对话框。
 */
public final class SmsSendListener implements View.OnClickListener {

    public final AppCompatEditText phoneInput;
    public final AppCompatEditText contentInput;
    public final VmSettingsHost host;
    public final AlertDialog dialog;
    public final TextInputLayout phoneLayout;
    public final TextInputLayout contentLayout;

    public SmsSendListener(AppCompatEditText phoneInput,
                           AppCompatEditText contentInput,
                           VmSettingsHost host,
                           AlertDialog dialog,
                           TextInputLayout phoneLayout,
                           TextInputLayout contentLayout) {
        this.phoneInput = phoneInput;
        this.contentInput = contentInput;
        this.host = host;
        this.dialog = dialog;
        this.phoneLayout = phoneLayout;
        this.contentLayout = contentLayout;
    }

    @Override
    public final void onClick(View v) {
        final VMInstance vmInstance;
        String phoneText = null;
        String content = null;
        Editable phoneEditable;
        Editable contentEditable;

        phoneEditable = phoneInput.getText();
        if (phoneEditable != null) {
            String phone = phoneEditable.toString();
            if (phone != null) {
                // An input such as "+1 555-0100" passes the global format check, and
                // normalizeNumber then keeps only the digits and the leading plus, giving
                // "+15550100".
                String phoneNumber = PhoneNumberUtils.isGlobalPhoneNumber(phone)
                        ? phone
                        : null;
                if (phoneNumber != null) {
                    phoneText = PhoneNumberUtils.normalizeNumber(phoneNumber);
                }
            }
        }

        if (phoneText == null) {
            String msg = host.getString(R.string.phone_number_invalid_tips);

            phoneLayout.setError(msg);
            // The error is set first and cleared again 1500 ms later; the content layout below does
            // the same.
            phoneLayout.postDelayed(() -> phoneLayout.setError(null), 1500);
        }

        contentEditable = contentInput.getText();
        if (contentEditable != null) {
            String text = contentEditable.toString();
            // A whitespace-only message counts as content here, because TextUtils.isEmpty rejects
            // only a zero-length string.
            if (text != null && !TextUtils.isEmpty(text)) content = text;
        }

        if (content == null) {
            String msg = host.getString(R.string.sms_content_empty_tips);

            contentLayout.setError(msg);
            contentLayout.postDelayed(() -> contentLayout.setError(null), 1500);
        }

        if (phoneText != null && content != null) {
            vmInstance = host.getVmInstance();
            if (vmInstance != null) {
                // If there is no VM instance, no SmsTask is posted, but the confirmation bar is
                // still shown and the dialog is still closed.
                vmInstance.getHandler().post(new SmsTask(vmInstance, phoneText, content, 1));
            }

            View view;
            view = host.rootView;
            if (view != null) {
                view = view.findViewById(R.string.vm_pref_title_phone_sim_sms);
                if (view != null) {
                    Snackbar bar = Snackbar.make(view, view.getResources().getText(R.string.sms_sent_tips), -1);
                    bar.setAnchorView(view);
                    bar.show();
                }
            }

            // The dialog is dismissed only on a fully valid click, so invalid input keeps the
            // dialog open for correction.
            dialog.dismiss();
        }
    }
}
