/*
 * Dialog click handler that carries out one of three follow-up actions, chosen by the action code
 * fixed at construction, on the host activity and the VM instance id it was given. Code 0
 * relaunches the instance from the backup/restore screen, code 1 opens the report screen for it,
 * and any other code hands the id back to the email-link screen. The button index passed to
 * onClick is never consulted.
 */
package app.backup;

import android.content.DialogInterface;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import app.dialog2.VmLauncher;
import app.licenses.StringDecoder;
import app.text.TextDecoding;
import com.android.ui.auth.ui.email.EmailLinkCatcherActivity;
import com.android.vmapp.ui.vm.backup.VMBackupRestoreActivity;
import com.android.vmapp.vm.VMReportActivity;
import com.android.vmapp.vm.VMStartActivity0;
import com.android.vmcore.VMInstance;
import com.android.vmcore.VMManager;

public final class BackupDialogClickListener2 implements DialogInterface.OnClickListener {
    /**
     * Selects the branch in onClick: 0, 1, or any other value for the default branch.
     */
    public final int action;
    public final AppCompatActivity activity;
    public final int instanceId;

    public BackupDialogClickListener2(AppCompatActivity activity, int instanceId, int action) {
        this.action = action;
        this.activity = activity;
        this.instanceId = instanceId;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        int instanceId = this.instanceId;
        // The activity must be the concrete type the chosen branch casts to; otherwise a
        // ClassCastException is thrown when the button is clicked.
        final AppCompatActivity activity = this.activity;
        switch (action) {
            case 0: {
                int i = VMBackupRestoreActivity.stable;

                byte[] arrby = new byte[]{};
                StringDecoder.INSTANCE.getClass();
                String vmId = TextDecoding.decode(arrby, new byte[]{});
                VMBackupRestoreActivity backupRestoreActivity = (VMBackupRestoreActivity) activity;
                VMInstance instance = VMManager.getInstance().findInstance(instanceId);
                // If no instance with this id exists any more, the click does nothing.
                if (instance == null) return;
                VmLauncher.launch(backupRestoreActivity, backupRestoreActivity.recyclerView, instance, false);
                return;
            }
            case 1: {
                final VMStartActivity0 vmStartActivity = (VMStartActivity0) activity;
                // The flag is set on the start activity before launching, so it is already true
                // when the report screen opens.
                vmStartActivity.reportStarted = true;
                Intent intent = new Intent(vmStartActivity, VMReportActivity.class);
                byte[] arrby = new byte[]{};
                StringDecoder.INSTANCE.getClass();
                intent.putExtra(TextDecoding.decode(arrby, new byte[]{}), false);
                // The second extra's value is a text prefix followed by the instance id; for id 7
                // it is that prefix with 7 appended.
                intent.putExtra(TextDecoding.decode(new byte[]{}, new byte[]{}),
                        TextDecoding.decode(new byte[]{}, new byte[]{}) + instanceId);
                // The start activity's result handling sees request code 100 for this launch.
                vmStartActivity.startActivityForResult(intent, 100);
                return;
            }
            // Any action other than 0 or 1 ends here: the id is passed to the email-link
            // activity's handleResult with null as the second argument.
            default: {
                int i = EmailLinkCatcherActivity.REQUEST_CODE;
                ((EmailLinkCatcherActivity) activity).handleResult(instanceId, null);
                return;
            }
        }
    }
}
