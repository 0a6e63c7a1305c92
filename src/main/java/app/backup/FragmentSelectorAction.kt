package app.backup

import com.android.vmapp.ui.vm.backup.VMBackupFragment3
import functions.Producer
import kotlin.jvm.internal.Lambda

// Selector 0 yields the view model's first value, any other selector its second.
class FragmentSelectorAction(
    private val fragment: VMBackupFragment3,
    private val selector: Int
) : Lambda<Any>(0), Producer {
    override fun invoke(): Any {
        return when (selector) {
            0 -> fragment.viewModel.firstValue()
            else -> fragment.viewModel.secondValue()
        }
    }
}
