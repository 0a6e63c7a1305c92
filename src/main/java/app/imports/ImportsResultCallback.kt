package app.imports

import com.android.vmapp.ui.vm.add.ImportsActivity
import results.ResultCallback

/** The answer to one of ImportsObserver's launches; [mode] 0: selection, 1: request, 2: target. Clears that pending value and reloads the list. */
class ImportsResultCallback(@JvmField val activity: ImportsActivity, @JvmField val mode: Int) : ResultCallback {
    override fun onResult(result: Any?) {
        val viewModel = activity.viewModel
        when (mode) {
            0 -> viewModel.selection.value = null
            1 -> viewModel.request.value = null
            else -> viewModel.target.value = null
        }
        viewModel.applyFilter()
    }
}
