package com.android.vmapp.ui.vm.backup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import app.backup2.BackupRestorer;
import com.android.vmapp.vm.VMScreensTest;
import com.android.vmcore.VMInstance;
import com.android.vmcore.VMManager;
import com.clone.android.dual.space.R;

import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

/** A VM is backed up, its backup is listed, restored in full as a second VM, and deleted. */
@RunWith(RobolectricTestRunner.class)
public class BackupScreenTest {
    @After
    public void tearDown() {
        VMManager.reset();
        BackupRestorer.infos.clear();
    }

    /** The backup engine works off the main thread. */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertTrue(condition.getAsBoolean());
    }

    private static void confirm() {
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    private static View row(RecyclerView rows) {
        rows.measure(0, 0);
        rows.layout(0, 0, 720, 1280);
        return rows.findViewHolderForAdapterPosition(0).itemView;
    }

    @Test
    public void backupIsListedRestoredInFullAndDeleted() throws InterruptedException {
        VMInstance vm = VMScreensTest.startableVm("Work");
        Intent intent = new Intent().putExtra("", vm.config.id);
        VMBackupActivity backup = Robolectric.buildActivity(VMBackupActivity.class,
                new Intent(intent).setClass(vm.app, VMBackupActivity.class)).setup().get();
        backup.findViewById(R.id.button).performClick();
        confirm();
        await(() -> backup.navController.getCurrentDestination().getId() == R.id.action_finish);
        TextView status = backup.findViewById(R.id.backup_status_text);
        assertEquals(backup.getString(R.string.hint_operation_complete), status.getText().toString());
        String name = ((TextView) backup.findViewById(R.id.backup_name)).getText().toString();

        VMBackupRestoreActivity list = Robolectric.buildActivity(VMBackupRestoreActivity.class,
                new Intent(intent).setClass(vm.app, VMBackupRestoreActivity.class)).setup().get();
        RecyclerView rows = list.findViewById(R.id.listview);
        await(() -> rows.getAdapter().getItemCount() == 1);
        row(rows).findViewById(R.id.action).performClick();
        confirm();
        await(() -> VMManager.getInstance().getInstances().size() == 2);
        assertEquals(name, VMManager.getInstance().getInstances().get(1).config.name);
        TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertEquals(list.getString(R.string.dialog_msg_restore_full_succeed), message.getText().toString());

        row(rows).findViewById(R.id.delete).performClick();
        confirm();
        await(() -> list.getViewModel().getUiState().getValue().getItems().isEmpty());
    }
}
