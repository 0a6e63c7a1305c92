package app.imports

import android.content.DialogInterface
import app.runnables.TaskRunnable
import com.android.vmapp.ui.vm.add.ImportsActivity

/** "Reimport" of the failed (mode 0) or done (mode 1) dialog: imports the app into the VM again. */
class ReimportListener(@JvmField val activity: ImportsActivity, @JvmField val item: ImportItem, @JvmField val mode: Int) :
    DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        item.status = 1
        activity.adapter.notifyDataSetChanged()
        val registry = activity.viewModel.registry
        registry.handler().post(TaskRunnable(5, registry, item.packageInfo))
    }
}
