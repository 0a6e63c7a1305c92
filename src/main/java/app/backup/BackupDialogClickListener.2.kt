package app.backup

import android.content.DialogInterface
import com.android.vmapp.ui.vm.backup.VMBackupRestoreActivity
import com.clone.android.dual.space.R
import com.google.android.gms.internal.ads.rp1
import com.google.firebase.Firebase
import com.google.firebase.analytics.analytics
import app.dialog2.VmLauncher
import app.licenses.StringDecoder
import com.google.android.material.snackbar.Snackbar as MessageBar

class BackupDialogClickListener(private val mActivity: VMBackupRestoreActivity, private val mType: Int)
    : DialogInterface.OnClickListener {

    override fun onClick(dlg: DialogInterface?, which: Int) {
        when (mType) {
            TYPE_VM_DATA -> {
                rp1.logAnalyticsEvent(Firebase.analytics, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                val root = mActivity.rootView
                try {
                    mActivity.fileBrowserLauncher.launch(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                } catch (e: Exception) {
                    // The file browser could not be opened, tell the user instead
                    val bar = MessageBar.make(root, root.resources.getText(R.string.open_file_browser_failed_tips), -1)
                    bar.setAnchorView(root)
                    bar.show()
                }
            }
            else -> {
                val vm = mActivity.vmInstance
                VmLauncher.launch(mActivity, vm, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            }
        }
    }

    companion object {
        const val TYPE_VM_DATA: Int = 0
    }
}
