/*
 * Dialog click handler for VMStartActivity0 whose mode picks the action. Mode 0 enables ADB, mode
 * 1 opens AdbActivationMethodActivity for a result, mode 2 opens a web page, and any other mode
 * posts a display change to the VM instance and closes the activity.
 */
package app.vm;

import android.content.DialogInterface;
import android.content.Intent;

import com.android.libadb.ui.AdbActivationMethodActivity;
import com.android.vmapp.vm.VMStartActivity0;

import app.codec.DecoderHolder;
import app.strings.StringDecoder;
import intents.IntentFactory;

public final class StartDialogListener implements DialogInterface.OnClickListener {
    public final int mode;
    public final VMStartActivity0 activity;

    public StartDialogListener(VMStartActivity0 vMStartActivity0, int i) {
        mode = i;
        activity = vMStartActivity0;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        VMStartActivity0 vMStartActivity0 = activity;
        switch (mode) {
            case 0:
                String str = VMStartActivity0.LOG_TAG;
                vMStartActivity0.setAdbEnabled(true);
                return;
            case 1:
                String str2 = VMStartActivity0.LOG_TAG;
                vMStartActivity0.getClass();
                Intent intent = new Intent();
                intent.setClass(vMStartActivity0, AdbActivationMethodActivity.class);
                // Request code 101 marks this result when it comes back to the activity.
                vMStartActivity0.startActivityForResult(intent, 101);
                return;
            case 2:
                String str3 = VMStartActivity0.LOG_TAG;
                try {
                    byte[] bArr = {};
                    DecoderHolder.instance.getClass();
                    // The page address comes from StringDecoder, and the intent is built by
                    // IntentFactory. Any failure in decoding, building or launching is printed and
                    // swallowed, so the click then has no effect.
                    vMStartActivity0.startActivity(IntentFactory.buildWebIntentPrimary(vMStartActivity0, StringDecoder.decode(bArr, new byte[]{})));
                    return;
                } catch (Throwable th) {
                    th.printStackTrace();
                    return;
                }
            default:
                String str4 = VMStartActivity0.LOG_TAG;
                // The VM instance gets the display change before finish is called.
                vMStartActivity0.vmInstance.postDisplayChange(false, true);
                vMStartActivity0.finish();
                return;
        }
    }
}
