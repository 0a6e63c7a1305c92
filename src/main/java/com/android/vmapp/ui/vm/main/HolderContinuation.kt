package com.android.vmapp.ui.vm.main

import kotlin.coroutines.Continuation

/** Collector of the VM lists (VmExecutionManager): each list goes into the view model's state through [ListStateUpdater]. */
class HolderContinuation(private val viewModel: MainViewModel, completion: Continuation<*>?) : (Any?, Any?) -> Any? {
    override fun invoke(list: Any?, completion: Any?): Any? = ListStateUpdater(viewModel, null).invoke(list, completion)
}
