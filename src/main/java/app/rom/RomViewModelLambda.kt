package app.rom

import com.android.vmapp.ui.vm.rom.RomFragment

class RomViewModelLambda(private val fragment: RomFragment, private val index: Int) : () -> Any? {
    override operator fun invoke(): Any? {
        return when(index) {
            0 -> fragment.viewModelOwner().loadItems()
            1 -> fragment.viewModelOwner().observeState()
            else -> fragment.viewModelOwner().refresh()
        }
    }
}
