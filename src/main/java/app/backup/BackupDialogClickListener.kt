package app.backup

import android.content.DialogInterface
import app.consent.Checks
import com.android.vmapp.ui.vm.backup.VMBackupRestoreActivity
import com.google.android.gms.internal.ads.rp1
import com.google.firebase.Firebase
import com.google.firebase.analytics.analytics
import strings.StringDecoder

class BackupDialogClickListener(
    val activity: VMBackupRestoreActivity,
    val target: BackupTarget,
    val index: Int
) : DialogInterface.OnClickListener {
    override fun onClick(di: DialogInterface, i: Int) {
        // The index selects which of the dialog actions this listener performs.
        when (index) {
            0 -> {
                rp1.logAnalyticsEvent(Firebase.analytics, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                activity.viewModel.launch(BackupCheckContinuation(target, null))
            }
            1 -> {
                Checks.report(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                val viewModel: BackupRestoreViewModel = activity.viewModel
                viewModel.launch(RestoreStartAction(target, viewModel, null))
            }
            else -> {
                Checks.report(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                val viewModel: BackupRestoreViewModel = activity.viewModel
                viewModel.launch(RestoreSuspendAction(activity.vmInstance, target, viewModel, null))
            }
        }
    }
}
