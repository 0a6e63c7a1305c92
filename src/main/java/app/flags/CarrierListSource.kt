/*
 * Supplies, when invoked, the activity's ViewModel store for index 0, and its default creation
 * extras for every other index.
 */
package app.flags

import com.android.vmapp.ui.vm.carrier.CarrierListActivity

class CarrierListSource(
    val activity: CarrierListActivity,
    val index: Int
) : kotlin.jvm.internal.Lambda<Any?>(0), () -> Any? {
    override fun invoke(): Any? = when(index) {
        0 -> activity.viewModelStore
        else -> activity.defaultViewModelCreationExtras
    }
}
