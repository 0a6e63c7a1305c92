/*
 * Supplies one of the create activity's ViewModel pieces on demand: action 0 gives its store, 1
 * its default factory, and any other value its default creation extras.
 */
package app.fragments

import com.android.vmapp.ui.vm.create.VMCreateActivity
import kotlin.jvm.internal.Lambda

class CreateActionFunction(
    @JvmField val activity: VMCreateActivity,
    @JvmField val action: Int,
) : Lambda<Any?>(0), Function0<Any?> {

    override fun invoke(): Any? {
        return when (action) {
            0 -> activity.viewModelStore
            1 -> activity.defaultViewModelProviderFactory
            else -> activity.defaultViewModelCreationExtras
        }
    }
}
