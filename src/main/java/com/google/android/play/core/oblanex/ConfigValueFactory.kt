// ConfigValueFactory: LifecycleOwner.repeatOnLifecycle (androidx.lifecycle) under the name the compiled callers use.
package com.google.android.play.core.oblanex

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope

object ConfigValueFactory {
    @JvmStatic
    suspend fun repeatOnLifecycle(owner: LifecycleOwner, state: Lifecycle.State, block: suspend CoroutineScope.() -> Unit) =
        owner.repeatOnLifecycle(state, block)
}
