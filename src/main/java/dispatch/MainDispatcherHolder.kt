package dispatch

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainCoroutineDispatcher

/** kotlinx-coroutines' main dispatcher holder (relocated). */
object MainDispatcherHolder {
    @JvmField val dispatcher: MainCoroutineDispatcher = Dispatchers.Main
}
