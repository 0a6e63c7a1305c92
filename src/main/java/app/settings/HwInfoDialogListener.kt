package app.settings

import android.content.DialogInterface
import com.android.vmapp.ui.base.BaseActivity

/**
 * The restart dialog a VM settings screen shows when it is left with changes: [code] 0 (confirm) restarts the
 * VM so that they apply, then the screen closes; 1 (cancel) closes it and the changes wait for the next start.
 */
class HwInfoDialogListener(@JvmField val activity: BaseActivity, @JvmField val code: Int) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        if (code == 0) activity.vmInstance?.postDisplayChange(true, false)
        activity.finish()
    }
}

// The same dialog under the names the other VM settings screens use.
typealias NetworkDialogListener = HwInfoDialogListener
typealias PhoneResetDialogListener = HwInfoDialogListener
typealias SecurityDialogListener = HwInfoDialogListener
typealias SensorDialogListener = HwInfoDialogListener
