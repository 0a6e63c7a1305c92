/*
 * Handles button clicks from the backup/restore dialogs of a VMBackupRestoreActivity and turns
 * each click into one action. When a target row is given, the index picks the action: 0 logs an
 * analytics event and launches a BackupCheckContinuation, 1 launches a RestoreStartAction, and any
 * other value launches a RestoreSuspendAction, all on the activity's view model. When the target
 * is null, the click goes to onTypeClick, which branches on mType instead. The button argument of
 * onClick is never read, so each listener instance always performs the same action whichever
 * button fired it.
 */
package app.backup

import android.content.DialogInterface
import app.consent.Checks
import com.android.vmapp.ui.vm.backup.VMBackupRestoreActivity
import com.clone.android.dual.space.R
import com.google.android.gms.internal.ads.rp1
import com.google.firebase.Firebase
import com.google.firebase.analytics.analytics
import app.dialog2.VmLauncher
import strings.StringDecoder
import com.google.android.material.snackbar.Snackbar as MessageBar

class BackupDialogClickListener(
    val activity: VMBackupRestoreActivity,
    val target: BackupTarget?,
    val index: Int
) : DialogInterface.OnClickListener {
    private val mActivity get() = activity
    /**
     * Stays -1 unless the secondary constructor sets it. -1 does not equal TYPE_VM_DATA, so an
     * unset listener takes the else branch of onTypeClick.
     */
    private var mType = -1

    // A row's dialogs pass the row (target) and the action (index); the import and data-restore
    // dialogs pass only a type.
    constructor(mActivity: VMBackupRestoreActivity, mType: Int) : this(mActivity, null, -1) {
        this.mType = mType
    }

    override fun onClick(di: DialogInterface?, i: Int) {
        // A null target means the type-based path, so the index is never consulted here.
        if (target == null) {
            onTypeClick()
            return
        }
        // The index selects which of the dialog actions this listener performs.
        when (index) {
            0 -> {
                rp1.logAnalyticsEvent(Firebase.analytics, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                activity.viewModel.launch(BackupCheckContinuation(target, null))
            }
            1 -> {
                Checks.report(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                val viewModel: BackupViewModel = activity.viewModel
                viewModel.launch(RestoreStartAction(target, viewModel, null))
            }
            else -> {
                Checks.report(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                val viewModel: BackupViewModel = activity.viewModel
                // The !! throws a NullPointerException if the activity has no VM instance. The
                // type path below returns quietly in the same case.
                viewModel.launch(RestoreSuspendAction(activity.vmInstance!!, target, viewModel))
            }
        }
    }

    private fun onTypeClick() {
        when (mType) {
            TYPE_VM_DATA -> {
                rp1.logAnalyticsEvent(Firebase.analytics, app.licenses.StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                val root = mActivity.rootView
                try {
                    // Any exception from launching the file browser is caught, so a failed launch
                    // shows a message instead of crashing the activity.
                    mActivity.fileBrowserLauncher.launch(app.licenses.StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                } catch (e: Exception) {
                    // The file browser could not be opened, tell the user instead
                    val bar = MessageBar.make(root, root.resources.getText(R.string.open_file_browser_failed_tips), -1)
                    bar.setAnchorView(root)
                    bar.show()
                }
            }
            else -> {
                // With no current VM instance, the click does nothing.
                val vm = mActivity.vmInstance ?: return
                VmLauncher.openStopActivityNoAds(mActivity, vm, app.licenses.StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            }
        }
    }

    companion object {
        const val TYPE_VM_DATA: Int = 0
    }
}
