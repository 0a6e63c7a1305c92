package app.flags

import androidx.lifecycle.ViewModelStoreOwner

/**
 * Resolves a value from the lazily created owner: even indexes take the owner's store,
 * odd ones its default extras, falling back to the empty extras.
 */
class CarrierStateLookup(
    val holder: Lazy<*>,
    val index: Int
) : kotlin.jvm.internal.Lambda<Any?>(0), () -> Any? {
    override fun invoke(): Any? = when (index) {
        0 -> (holder.value as ViewModelStoreOwner).viewModelStore
        1 -> ((holder.value as ViewModelStoreOwner) as? androidx.lifecycle.HasDefaultViewModelProviderFactory)
            ?.defaultViewModelCreationExtras
            ?: androidx.lifecycle.viewmodel.CreationExtras.Empty
        2 -> (holder.value as ViewModelStoreOwner).viewModelStore
        3 -> ((holder.value as ViewModelStoreOwner) as? androidx.lifecycle.HasDefaultViewModelProviderFactory)
            ?.defaultViewModelCreationExtras
            ?: androidx.lifecycle.viewmodel.CreationExtras.Empty
        4 -> (holder.value as ViewModelStoreOwner).viewModelStore
        else -> ((holder.value as ViewModelStoreOwner) as? androidx.lifecycle.HasDefaultViewModelProviderFactory)
            ?.defaultViewModelCreationExtras
            ?: androidx.lifecycle.viewmodel.CreationExtras.Empty
    }
}
