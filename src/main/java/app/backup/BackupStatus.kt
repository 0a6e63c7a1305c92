package app.backup

/** How a row of the backup list shows its task (BackupViewModel.toBackupStatus maps the engine's state). */
enum class BackupStatus { RUNNING, PAUSED, NORMAL, ERROR, CANCELLED }

typealias BackupSource = BackupStatus

/** A row of the backup list. */
typealias BackupItem = BackupEntry

/** A backup row as the row's click listener and dialog steps name it. */
typealias BackupItemInfo = BackupEntry
typealias BackupTarget = BackupEntry
typealias InstanceRequest = BackupEntry

/** The row's buttons (delete, share, restore/pause/resume). */
typealias ItemClickListener = ActionClickListener

/** The import dialog's confirm (type 0) and the data-restore success dialog's start (type 1). */
typealias ImportBackupListener = BackupDialogClickListener
typealias DataRestoreConfirmListener = BackupDialogClickListener

/** The full-restore success dialog's button: opens the new VM. */
typealias FullRestoreConfirmListener = BackupDialogClickListener2

/** Mirrors the picked backup's progress into the screen's state. */
typealias BackupWatcher = VmLoadingCoroutine

/** The backup list's view model as the list builder and its row updater name it. */
typealias BackupRepository = BackupViewModel
typealias LabelViewModel = BackupViewModel

/** A backup row as the row updater names it. */
typealias LabelItem = BackupEntry

/** The row status of a task state, and the app whose texts a row's error message uses (the list builder's names). */
fun BackupViewModel.toBackupStatus(state: app.backup2.BackupStatus) = BackupViewModel.toBackupStatus(this, state)
val BackupViewModel.accountKey: android.content.Context get() = getApplication()
