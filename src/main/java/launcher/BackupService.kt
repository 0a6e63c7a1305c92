// Stands for androidx.activity.result.ActivityResultLauncher (the launchers the activities register).
package launcher

typealias BackupService = androidx.activity.result.ActivityResultLauncher<Any?>
