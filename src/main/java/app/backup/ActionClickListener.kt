/*
 * Handles a click on one row of the backup list, choosing what to do by the action code fixed at
 * construction. Code 0 opens a delete-backup confirmation dialog. Code 1 starts an activity with
 * an intent that carries a URI for the item's file. Any other code acts on the item's source
 * status: it opens a restore dialog, shows the item's error message, does nothing, or dispatches a
 * request to the activity's view model. Each branch does nothing when the adapter has no activity
 * holder, and each confirmed dialog hands the item to BackupDialogClickListener with its own code:
 * 0 deletes, 1 runs a full restore and 2 runs a data restore.
 */
package app.backup

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.view.View
import androidx.core.content.FileProvider
import app.backup2.BackupRestorer
import com.android.vmapp.ui.vm.backup.VMBackupRestoreActivity
import com.clone.android.dual.space.R
import com.google.firebase.Firebase
import com.google.firebase.analytics.ParametersBuilder
import com.google.firebase.analytics.analytics
import crypto.StringCipher
import dialogs.AlertDialogBuilder
import java.io.File

/**
 * The same listener class serves every button on a row, and action tells them apart: 0 is delete,
 * 1 opens the file, and any other value is the row's main action.
 */
class ActionClickListener (
    val holder: BackupListAdapter,
    val item: BackupItemInfo,
    val action: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                val activityHolder = holder.activityHolder
                if (activityHolder != null) {
                    StringCipher.decrypt(byteArrayOf(), byteArrayOf())
                    // The cast throws ClassCastException if the holder's activity is of any other
                    // type, so this listener only works inside VMBackupRestoreActivity.
                    val activity = activityHolder.activity as VMBackupRestoreActivity
                    val builder = AlertDialogBuilder(activity)
                    builder.setTitle(R.string.dialog_title_delete_backup)
                    builder.setMessage(R.string.dialog_msg_delete_backup)
                    builder.setPositiveButton(
                        R.string.dialog_button_confirm,
                        BackupDialogClickListener(activity, item, 0)
                    )
                    builder.setNegativeButton(R.string.dialog_button_cancel, null)
                    val dialog: Dialog = builder.create()
                    StringCipher.decrypt(byteArrayOf(), byteArrayOf())
                    dialog.show()
                }
            }

            1 -> {
                val activityHolder = holder.activityHolder
                if (activityHolder != null) {
                    StringCipher.decrypt(byteArrayOf(), byteArrayOf())
                    // The item's title is used as the URI string of the backup file, and the
                    // branch does nothing when it is null.
                    val uriStr = item.title
                    if (uriStr != null) {
                        val activity = activityHolder.activity as VMBackupRestoreActivity
                        // Any Throwable is caught and only printed, including a failure to resolve
                        // the file path or no activity matching the intent, so a failed open
                        // leaves the screen unchanged.
                        try {
                            Firebase.analytics.logEvent(
                                StringCipher.decrypt(byteArrayOf(), byteArrayOf()),
                                ParametersBuilder().bundle
                            )

                            val intent = Intent(StringCipher.decrypt(byteArrayOf(), byteArrayOf()))
                            val uri: Uri
                            if (Build.VERSION.SDK_INT >= 24) {
                                uri = FileProvider.getUriForFile(
                                    activity.applicationContext,
                                    activity.packageName + StringCipher.decrypt(byteArrayOf(), byteArrayOf()),
                                    File(Uri.parse(uriStr).path)
                                )
                            } else {
                                // Below API 24, the stored URI string is passed on unchanged.
                                uri = Uri.parse(uriStr)
                            }
                            intent.putExtra(StringCipher.decrypt(byteArrayOf(), byteArrayOf()), uri)
                            intent.setType(StringCipher.decrypt(byteArrayOf(), byteArrayOf()))
                            // Together with CLEAR_TASK, the target activity starts in a new task,
                            // and any activities already in that task are cleared.
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                            intent.addCategory(StringCipher.decrypt(byteArrayOf(), byteArrayOf()))
                            activity.startActivity(intent)
                        } catch (e: Throwable) {
                            e.printStackTrace()
                        }
                    }
                }
            }

            else -> {
                val activityHolder = holder.activityHolder
                if (activityHolder != null) {
                    StringCipher.decrypt(byteArrayOf(), byteArrayOf())
                    val activity = activityHolder.activity as VMBackupRestoreActivity
                    // Only NORMAL items lead to a restore. ERROR shows a message, CANCELLED is
                    // ignored, and every other status goes to the view model.
                    when(item.source) {
                        BackupStatus.NORMAL -> {
                            val builder = AlertDialogBuilder(activity)
                            // A null fullRestore throws NullPointerException here, so NORMAL items
                            // must always carry this flag.
                            if (item.fullRestore!!) {
                                builder.setTitle(R.string.dialog_title_restore)
                                builder.setMessage(R.string.dialog_msg_restore_full)
                                builder.setPositiveButton(
                                    R.string.dialog_button_confirm,
                                    BackupDialogClickListener(activity, item, 1)
                                )
                                builder.setNegativeButton(R.string.dialog_button_cancel, null)
                            } else {
                                // A partial restore writes into the current VM, so it is refused
                                // when the activity has none.
                                val vm = activity.vmInstance
                                if (vm == null) {
                                    builder.setTitle(R.string.dialog_title_cannot_restore)
                                    builder.setMessage(R.string.dialog_msg_cannot_restore1)
                                    builder.setPositiveButton(R.string.dialog_button_got_it, null)
                                } else {
                                    // The item's count is compared with the VM's ROM config type.
                                    // With count 2 and type 3, or with a null count, the dialog
                                    // refuses and formats both values into its message. A null
                                    // romConfig makes targetId null, which never matches a
                                    // non-null count.
                                    val targetId = vm.info.romConfig?.type
                                    val sourceId = item.count
                                    if (sourceId == null || targetId != sourceId) {
                                        builder.setTitle(R.string.dialog_title_cannot_restore)
                                        builder.setMessage(activity.getString(R.string.dialog_msg_cannot_restore2, sourceId, targetId))
                                        builder.setPositiveButton(R.string.dialog_button_got_it, null)
                                    } else {
                                        // vmInstance is read again here, and restore is refused
                                        // while BackupRestorer reports an active state for it.
                                        val checkVm = activity.vmInstance
                                        if (BackupRestorer.hasActiveState(checkVm)) {
                                            builder.setTitle(R.string.dialog_title_cannot_restore)
                                            builder.setMessage(R.string.dialog_msg_blocked_by_backing_up)
                                            builder.setPositiveButton(R.string.dialog_button_got_it, null)
                                        } else {
                                            builder.setTitle(R.string.dialog_title_restore)
                                            builder.setMessage(R.string.dialog_msg_restore_data)
                                            builder.setPositiveButton(
                                                R.string.dialog_button_confirm,
                                                BackupDialogClickListener(activity, item, 2)
                                            )
                                            builder.setNegativeButton(R.string.dialog_button_cancel, null)
                                        }
                                    }
                                }
                            }
                            // Each NORMAL outcome above has configured the same builder, so a
                            // single dialog is created and shown for all of them.
                            val dialog: Dialog = builder.create()
                            StringCipher.decrypt(byteArrayOf(), byteArrayOf())
                            dialog.show()
                        }
                        // The error dialog has no title and only a dismiss button, and nothing is
                        // shown when the item has no message.
                        BackupStatus.ERROR -> {
                            val hmm = item.message
                            if (hmm != null) {
                                val dialog = AlertDialogBuilder(activity)
                                dialog.setMessage(hmm)
                                dialog.setPositiveButton(R.string.dialog_button_got_it, null)
                                val shown: Dialog = dialog.create()
                                StringCipher.decrypt(byteArrayOf(), byteArrayOf())
                                shown.show()
                            }
                        }

                        // Nothing happens for this source.
                        BackupStatus.CANCELLED -> {}

                        else -> {
                            // Other statuses open no dialog; the item is sent to the view model as
                            // a RequestRouter with a null second argument.
                            val viewModel = activity.viewModel
                            StringCipher.decrypt(byteArrayOf(), byteArrayOf())
                            viewModel.dispatch(RequestRouter(
                                    item,
                                    null
                                ))
                        }
                    }
                }
            }
        }
    }
}
