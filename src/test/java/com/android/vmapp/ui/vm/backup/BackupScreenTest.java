package com.android.vmapp.ui.vm.backup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import app.backup2.BackupRestorer;
import com.android.vmapp.MainLooperWait;
import com.android.vmapp.vm.VMScreensTest;
import com.android.vmcore.VMInstance;
import com.android.vmcore.VMManager;
import com.google.android.material.card.MaterialCardView;
import com.clone.android.dual.space.R;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

/** A VM is backed up, its backup is listed, restored in full as a second VM, and deleted; a second backup of it runs. */
@RunWith(RobolectricTestRunner.class)
public class BackupScreenTest {
    @After
    public void tearDown() {
        VMManager.reset();
        BackupRestorer.infos.clear();
    }

    /** The work runs off the main thread. */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        MainLooperWait.until(condition, 250);
    }

    private static void confirm() {
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    private static View row(RecyclerView rows) {
        return row(rows, 0);
    }

    private static View row(RecyclerView rows, int position) {
        rows.measure(0, 0);
        rows.layout(0, 0, 720, 1280);
        return rows.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** Backs up the VM of [intent] on a new backup screen, in full or its data only; answers the backup's name. */
    private static String backUp(VMInstance vm, Intent intent, boolean full) throws InterruptedException {
        VMBackupActivity backup = Robolectric.buildActivity(VMBackupActivity.class,
                new Intent(intent).setClass(vm.app, VMBackupActivity.class)).setup().get();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.action_start, backup.navController.getCurrentDestination().getId());
        backup.findViewById(full ? R.id.full_backup : R.id.data_backup).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertTrue(((MaterialCardView) backup.findViewById(full ? R.id.full_backup : R.id.data_backup)).isChecked());
        assertEquals(full, ((MaterialCardView) backup.findViewById(R.id.full_backup)).isChecked());
        backup.findViewById(R.id.button).performClick();
        confirm();
        await(() -> backup.navController.getCurrentDestination().getId() == R.id.action_finish);
        TextView status = backup.findViewById(R.id.backup_status_text);
        assertEquals(backup.getString(R.string.hint_operation_complete), status.getText().toString());
        return ((TextView) backup.findViewById(R.id.backup_name)).getText().toString();
    }

    @Test
    public void backupIsListedRestoredInFullAndDeleted() throws Exception {
        VMInstance vm = VMScreensTest.startableVm("Work");
        Intent intent = new Intent().putExtra("", vm.config.id);
        String name = backUp(vm, intent, true);

        VMBackupRestoreActivity list = Robolectric.buildActivity(VMBackupRestoreActivity.class,
                new Intent(intent).setClass(vm.app, VMBackupRestoreActivity.class)).setup().get();
        RecyclerView rows = list.findViewById(R.id.listview);
        await(() -> rows.getAdapter().getItemCount() == 1);
        // The row as the first commit's list builder and row updater make it (the time's pattern is a hidden string).
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the row updater's pause
        await(() -> text(row(rows), R.id.item_desc1).contains(list.getString(R.string.backup_size, "")));
        File file = new File(new File(vm.app.getFilesDir(), "backups"), name + ".zip");
        assertEquals(file.getAbsolutePath(), text(row(rows), R.id.item_name));
        assertTrue(text(row(rows), R.id.item_desc1).startsWith(list.getString(R.string.backup_type_full)));
        assertEquals(list.getString(R.string.backup_rom, "test 1"), text(row(rows), R.id.item_desc2));
        assertEquals(list.getString(R.string.backup_time, ""), text(row(rows), R.id.time));
        assertTrue("a completed backup can be shared", row(rows).findViewById(R.id.share).isEnabled());
        row(rows).findViewById(R.id.action).performClick();
        confirm();
        await(() -> VMManager.getInstance().getInstances().size() == 2);
        assertEquals(name, VMManager.getInstance().getInstances().get(1).config.name);
        TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertEquals(list.getString(R.string.dialog_msg_restore_full_succeed), message.getText().toString());

        row(rows).findViewById(R.id.delete).performClick();
        confirm();
        await(() -> list.getViewModel().getUiState().getValue().getItems().isEmpty());

        // The deleted backup's row, shown again for a picked file that is no backup, keeps no ROM line.
        Shadows.shadowOf(list).receiveResult(pickFile(list), Activity.RESULT_OK, new Intent().setData(Uri.fromFile(notes(vm))));
        await(() -> rows.getAdapter().getItemCount() == 1);
        assertEquals("", text(row(rows), R.id.item_desc2));
    }

    /** Opens the import's file picker on the backup list; answers its intent. */
    private static Intent pickFile(VMBackupRestoreActivity list) {
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        list.findViewById(R.id.add_imports).performClick();
        confirm();
        return Shadows.shadowOf(list).getNextStartedActivityForResult().intent;
    }

    /** A text file, which is no backup. */
    private static File notes(VMInstance vm) throws IOException {
        File notes = new File(vm.app.getCacheDir(), "notes.txt");
        Files.write(notes.toPath(), "hello".getBytes());
        return notes;
    }

    /** A data backup after a full one of the same VM runs too; both are listed again from their files' manifests. */
    @Test
    public void fullThenDataBackupOfOneVmBothRunAndAreListedFromTheirFiles() throws InterruptedException {
        VMInstance vm = VMScreensTest.startableVm("Work");
        Intent intent = new Intent().putExtra("", vm.config.id);
        backUp(vm, intent, true);
        backUp(vm, intent, false);

        BackupRestorer.infos.clear(); // the engine starts again: it lists the backup files it finds
        ReflectionHelpers.setStaticField(BackupRestorer.class, "loaded", false);
        VMBackupRestoreActivity list = Robolectric.buildActivity(VMBackupRestoreActivity.class,
                new Intent(intent).setClass(vm.app, VMBackupRestoreActivity.class)).setup().get();
        RecyclerView rows = list.findViewById(R.id.listview);
        await(() -> rows.getAdapter().getItemCount() == 2);
        assertTrue(text(row(rows, 0), R.id.item_desc1).startsWith(list.getString(R.string.backup_type_data)));
        assertTrue(text(row(rows, 1), R.id.item_desc1).startsWith(list.getString(R.string.backup_type_full)));
        assertEquals(list.getString(R.string.backup_rom, "test 1"), text(row(rows, 1), R.id.item_desc2));
    }

    /** A VM whose name holds a slash is backed up too: its backup's file stays in the backup folder. */
    @Test
    public void vmWhoseNameHoldsASlashIsBackedUp() throws InterruptedException {
        VMInstance vm = VMScreensTest.startableVm("Work/Home");
        String name = backUp(vm, new Intent().putExtra("", vm.config.id), false);
        assertTrue(new File(new File(vm.app.getFilesDir(), "backups"), name + ".zip").isFile());
    }

    /** A picked file that is no backup (no manifest) is listed as failed: its row's button offers no restore. */
    @Test
    public void importedFileThatIsNoBackupIsListedAsFailed() throws Exception {
        VMInstance vm = VMScreensTest.startableVm("Work");
        VMBackupRestoreActivity list = Robolectric.buildActivity(VMBackupRestoreActivity.class,
                new Intent(vm.app, VMBackupRestoreActivity.class).putExtra("", vm.config.id)).setup().get();
        Shadows.shadowOf(list).receiveResult(pickFile(list), Activity.RESULT_OK, new Intent().setData(Uri.fromFile(notes(vm))));
        RecyclerView rows = list.findViewById(R.id.listview);
        await(() -> rows.getAdapter().getItemCount() == 1);
        assertEquals(list.getString(R.string.error), text(row(rows), R.id.action));
        row(rows).findViewById(R.id.action).performClick(); // was a restore whose type is unknown: a NullPointerException
    }
}
