/*
 * Handles fragment attach events by type. Type 0 makes the VMCreateActivity target the callback of
 * a RomFragment or the listener of a ResolutionFragment. Any other type treats the target as a
 * FragmentEntry whose pending tags decide which fragments get its lifecycle observer.
 */
package app.fragments

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentOnAttachListener
import com.android.vmapp.ui.vm.create.VMCreateActivity
import com.android.vmapp.ui.vm.resolution.ResolutionFragment
import com.android.vmapp.ui.vm.rom.RomFragment
import tracking.FragmentEntry

class FragmentAttachCallback(
    @JvmField val type: Int,
    @JvmField val target: Any,
) : FragmentOnAttachListener {

    override fun onAttachFragment(fragmentManager: FragmentManager, fragment: Fragment) {
        val target = target
        when (type) {
            0 -> {
                val activity = target as VMCreateActivity
                if (fragment is RomFragment) {
                    fragment.setCallback(activity)
                } else if (fragment is ResolutionFragment) {
                    fragment.resolutionListener = activity
                }
            }
            else -> {
                val entry = target as FragmentEntry
                // remove returns true only while the tag is still pending, so a later attach with
                // the same tag adds no second observer unless the tag is queued again.
                if (entry.pendingKeys.remove(fragment.tag)) {
                    fragment.lifecycle.addObserver(entry.observer)
                }
                // The tag is dropped from fragmentsByKey whether or not it was pending.
                entry.fragmentsByKey.remove(fragment.tag)
            }
        }
    }
}
