package tracking

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleObserver

/**
 * Dialog fragments restored from saved state before they attach: their tags wait in [pendingKeys] until the fragment
 * attaches (FragmentAttachCallback kind 1 then gives it [observer]); [fragmentsByKey] holds those in a transition.
 */
class FragmentEntry(@JvmField val observer: LifecycleObserver) {
    @JvmField val pendingKeys = mutableSetOf<String?>()
    @JvmField val fragmentsByKey = mutableMapOf<String?, Fragment>()
}
