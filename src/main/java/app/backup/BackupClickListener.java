/*
 * One click handler for VMBackupActivity whose behaviour is chosen by kind. Kind 0 exits through
 * handleExit, kind 1 acts on the stage of the view model's current FormState, and any other value
 * opens VMBackupRestoreActivity. For kind 1 the stage decides whether to show a confirmation
 * dialog, start a backup task or finish the activity, so one button moves the screen forward step
 * by step.
 */
package app.backup;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import app.backup2.VmInstanceInfo;
import com.android.vmapp.ui.vm.backup.VMBackupActivity;
import com.android.vmapp.ui.vm.backup.VMBackupRestoreActivity;
import com.clone.android.dual.space.R;

import dialogs.AlertDialogBuilder;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.NoWhenBranchMatchedException;
import licenses.LicenseStrings;
import strings.StringDecoder;

public final class BackupClickListener implements View.OnClickListener
{
    public final int kind;
    public final VMBackupActivity activity;

    public BackupClickListener(VMBackupActivity vMBackupActivityParam, int i)
    {
        this.kind = i;
        this.activity = vMBackupActivityParam;
    }

    @Override
    public final void onClick(View view)
    {
        VMBackupActivity this$0 = activity;
        switch (kind) {
            case 0:
            {
                int i = VMBackupActivity.stable;
                this$0.handleExit();
            }
            return;
            case 1:
            {
                int i = VMBackupActivity.stable;
                // The stage is read from the view-state flow at click time, so the action matches
                // the state currently shown.
                int ordinal = ((FormState) this$0.getViewModel().events.getValue()).stage.ordinal();
                // Ordinal 0 asks for confirmation, 1 starts the backup and 2 closes the screen.
                // Any other ordinal throws NoWhenBranchMatchedException.
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            throw new NoWhenBranchMatchedException();
                        }
                        this$0.finish();
                    } else {
                        BackupRestoreViewModel backupRestoreViewModel = this$0.getViewModel();
                        VmInstanceInfo vmInstanceInfo = backupRestoreViewModel.instanceInfo;
                        // Nothing happens unless both the instance info and the confirmed flag are
                        // present; a null in either leaves the click without effect.
                        if (vmInstanceInfo != null) {
                            FormState formState = (FormState) backupRestoreViewModel.events.getValue();
                            Boolean bool = formState.confirmed;
                            if (bool != null) {
                                boolean bool2 = bool;
                                // The task receives the unboxed flag and the instance info, and
                                // the view model is left to launch it.
                                backupRestoreViewModel.launchTask(new BooleanBranchCoroutine(bool2, vmInstanceInfo, null));
                            }
                        }
                    }
                } else {
                    AlertDialogBuilder alertDialog$BuilderLocal = new AlertDialogBuilder(this$0);
                    alertDialog$BuilderLocal.setTitle(R.string.dialog_title_start_backup);
                    alertDialog$BuilderLocal.setMessage(R.string.dialog_msg_start_backup);
                    // The confirm button is handled by BackupDialogListener with kind 2. Cancel
                    // has no listener, so it only dismisses the dialog.
                    alertDialog$BuilderLocal.setPositiveButton(R.string.dialog_button_confirm, new BackupDialogListener(this$0, 2));
                    alertDialog$BuilderLocal.setNegativeButton(R.string.dialog_button_cancel, null);
                    AlertDialog alertDialogLocal = alertDialog$BuilderLocal.create();
                    byte[] encoded = new byte[11];
                    encoded[0] = 108;
                    encoded[1] = -62;
                    encoded[2] = -107;
                    encoded[3] = -13;
                    encoded[4] = -10;
                    encoded[5] = 37;
                    encoded[6] = 4;
                    encoded[7] = -36;
                    encoded[8] = 33;
                    encoded[9] = -98;
                    encoded[10] = -39;
                    LicenseStrings licensesStringdecoder = LicenseStrings.INSTANCE;
                    licensesStringdecoder.getClass();
                    byte[] mask = new byte[8];
                    mask[0] = 15;
                    mask[1] = -80;
                    mask[2] = -16;
                    mask[3] = -110;
                    mask[4] = -126;
                    mask[5] = 64;
                    mask[6] = 44;
                    mask[7] = -14;
                    StringDecoder.decode(encoded, mask);
                    this$0.showDialog(alertDialogLocal);
                }
            }
            return;
            default:
            {
                int i = VMBackupActivity.stable;
                Intent intent = new Intent(this$0, VMBackupRestoreActivity.class);
                // 67108864 is Intent.FLAG_ACTIVITY_CLEAR_TOP. If VMBackupRestoreActivity is
                // already in the task, it is brought forward and the activities above it are
                // closed, rather than a second copy being stacked.
                intent.addFlags(67108864);
                this$0.startActivity(intent);
            }
            return;
        }
    }
}
