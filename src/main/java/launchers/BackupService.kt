// Stands for androidx.activity.result.ActivityResultLauncher (the launchers the activities register).
package launchers

typealias BackupService = androidx.activity.result.ActivityResultLauncher<Any?>
