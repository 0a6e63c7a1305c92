/*
 * Handles a click on a dialog of the VM display activity by starting another screen from that
 * activity, with the mode passed at construction choosing which. The which argument is ignored, so
 * every button of a dialog sharing one listener does the same thing.
 */
package app.vm;

import android.content.DialogInterface;
import android.content.Intent;

import com.android.libadb.ui.AdbActivationMethodActivity;
import com.android.vmapp.vm.VMDisplayActivity;

import intents.IntentFactory;

import text.EncodedStrings;

/**
 * Dialog click handler for {@link VMDisplayActivity}; {@link #mode} selects the action.
 */
public final class VmDialogClickListener implements DialogInterface.OnClickListener {

    public final int mode;
    public final VMDisplayActivity activity;

    public VmDialogClickListener(VMDisplayActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (mode) {
            // Mode 0 opens the ADB activation method screen through an explicit intent.
            case 0: {
                String tag = VMDisplayActivity.TAG;
                // ADB activation method picker
                Intent intent = new Intent();
                intent.setClass(activity, AdbActivationMethodActivity.class);
                activity.startActivity(intent);
                break;
            }
            // Every mode other than 0 takes this branch.
            default: {
                String tag = VMDisplayActivity.TAG;
                // Launch the screen named by the decoded string
                try {
                    byte[] x = {};
                    Intent intent = IntentFactory.buildWebIntentPrimary(activity,
                            EncodedStrings.decode(x, new byte[]{}));
                    activity.startActivity(intent);
                } catch (Throwable t) {
                    t.printStackTrace();
                }
                break;
            }
        }
    }
}
