/*
 * The values the backup screens' producer lambdas read (BackupActivityInvoker, ActivityValueFunction,
 * BackupFragment1/2Supplier, FragmentSelectorAction): the screen's nav controller and view model, the
 * restore screen's title texts, and the time and number of this VM's backups.
 */
package app.backup

import app.backup2.BackupRestorer
import com.android.vmapp.ui.vm.backup.VMBackupActivity
import com.android.vmapp.ui.vm.backup.VMBackupRestoreActivity

fun VMBackupActivity.createNavController() = navController

fun VMBackupActivity.createViewModel() = viewModel

fun VMBackupRestoreActivity.getTitleText(): String = title?.toString().orEmpty()

fun VMBackupRestoreActivity.getSummaryText(): String = supportActionBar?.subtitle?.toString().orEmpty()

/** When the latest backup of this VM was made (ms), or null when there is none. */
val BackupRestoreViewModel.lastBackupTime: Long?
    get() = BackupRestorer.instance.value.filter { it.instance == instance }.maxOfOrNull { it.timestamp }

/** How many backups of this VM the list holds. */
val BackupRestoreViewModel.backupCount: Int
    get() = BackupRestorer.instance.value.count { it.instance == instance }

fun BackupRestoreViewModel.firstValue(): Any = lastBackupTime ?: 0L

fun BackupRestoreViewModel.secondValue(): Any = backupCount

/** The adapter's host screen, as the row listener reads it. */
val BackupListAdapter.activityHolder: app.auth2.TypedHolder get() = typedHolder
val app.auth2.TypedHolder.activity: Any? get() = mValue

/** The backup file picker and the root view the restore screen's messages anchor to. */
val VMBackupRestoreActivity.fileBrowserLauncher get() = importLauncher
val VMBackupRestoreActivity.rootView: android.view.View get() = findViewById(android.R.id.content)

/** A row's backup name, full-backup flag and error message, by the names the dialog steps use. */
val BackupEntry.fullRestore: Boolean? get() = enabled
val BackupEntry.message: String? get() = summary

/** The backup a data restore brings into this VM: the guest reads it as its backup property on the next boot. */
fun com.android.vmcore.VMInstance.setBackupKey(key: String) {
    config.backupUrl = key
    save()
}

/** Gives the VM a new name. */
fun com.android.vmcore.VMInstance.rename(name: String) {
    config.name = name
    save()
}
