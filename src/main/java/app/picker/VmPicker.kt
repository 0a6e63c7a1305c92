package app.picker

import android.content.Context
import android.os.Build
import android.view.WindowManager
import androidx.appcompat.app.AlertDialog
import app.ads.AppOpenAdState
import app.floatwindow.VmFloatManager
import com.android.vmcore.VMInstance
import com.clone.android.dual.space.R

/** Over other apps, lists the running VMs; the picked one floats in the mini window. */
class VmPicker(private val context: Context) {
    fun show(instances: List<VMInstance>) {
        if (instances.isEmpty()) {
            VmFloatManager.showEmptyHint()
            return
        }
        val dialog = AlertDialog.Builder(AppOpenAdState(context))
            .setTitle(R.string.vm_menu_switch_vm)
            .setItems(instances.map { it.config.name }.toTypedArray()) { _, which -> VmFloatManager.showMiniWindow(instances[which]) }
            .setNegativeButton(R.string.dialog_button_cancel, null)
            .create()
        dialog.window?.setType(if (Build.VERSION.SDK_INT >= 26) WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY else @Suppress("DEPRECATION") WindowManager.LayoutParams.TYPE_PHONE)
        dialog.show()
    }
}
