package platform

import android.view.View

/** Receives a view's state change from the API-level bridge chosen for the device. */
interface BridgeOwner {
    fun onStateChanged(view: View, enabled: Boolean)
}

/** The API 33 path: hands the state change to the owner. */
open class Api33Bridge {
    open fun dispatch(owner: BridgeOwner, view: View, enabled: Boolean) = owner.onStateChanged(view, enabled)
}

/** The API 34 path; it dispatches as API 33 does. */
class Api34Bridge : Api33Bridge()
