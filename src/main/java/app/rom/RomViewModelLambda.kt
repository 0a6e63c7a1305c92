/*
 * Supplies the fragment's activity's ViewModel store for index 0, its default creation extras for
 * 1, and its default provider factory for any other index.
 */
package app.rom

import com.android.vmapp.ui.vm.rom.RomFragment

class RomViewModelLambda(private val fragment: RomFragment, private val index: Int) : () -> Any? {
    override operator fun invoke(): Any? {
        return when(index) {
            0 -> fragment.requireActivity().viewModelStore
            1 -> fragment.requireActivity().defaultViewModelCreationExtras
            else -> fragment.requireActivity().defaultViewModelProviderFactory
        }
    }
}
