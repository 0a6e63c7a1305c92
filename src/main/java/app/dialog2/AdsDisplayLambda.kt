/*
 * A one-argument callback whose behaviour is chosen by rId, with the three constructor values cast
 * to different types for each kind. Kind 0 either shows an ads-required tip or continues a launch.
 * Kind 1 turns a count of copied bytes into a progress value. Kind 2 attaches a lifecycle observer
 * to a fragment's view lifecycle. Any other kind shuts down a list of VM instances, and every kind
 * returns Unit.
 */
package app.dialog2

import android.app.Activity
import android.view.View

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.Lifecycle

import com.blankj.utilcode.util.ToastUtils
import com.clone.android.dual.space.R

import core.ConfigValue

import entries.ViewEntry

import app.floatwindow.DialogDismissAction
import app.floatwindow.VmFloatManager

import functions.SuspendFunction

import kotlinx.coroutines.flow.MutableStateFlow as PointsRepository

import app.backup2.VmInstanceInfo
import com.android.vmcore.VMInstance

import java.io.File
import java.util.ArrayList

import kotlin.jvm.internal.Ref

import com.google.android.material.snackbar.Snackbar as MessageBar

import navigator.ItemsHolder

class AdsDisplayLambda(private val lArg1: Any, private val lArg2: Any?, private val rArg2: Any?, private val rId: Int) :
    SuspendFunction {
    override fun invoke(p1: Any?): Any {
        when (rId) {
            0 -> {
                val showTip = p1 as Boolean
                val activity = lArg1 as Activity
                // Returns early for a destroyed or finishing activity, so neither the tip nor the
                // continuation runs.
                if (activity.isDestroyed || activity.isFinishing) return Unit
                if (showTip) {
                    val currentView = rArg2 as View?
                    if (currentView == null || currentView.parent == null || !currentView.isAttachedToWindow) {
                        ToastUtils.showShort(R.string.require_view_ads_tips)
                        return Unit
                    }
                    val messageBar = MessageBar.make(currentView, currentView.resources.getText(R.string.require_view_ads_tips), -1)
                    messageBar.setAnchorView(currentView)
                    messageBar.show()
                    return Unit
                } else {
                    (lArg2 as LaunchContinuation).invoke()
                    return Unit
                }
            }
            1 -> {
                val copiedBytes = p1 as Long
                val instanceInfo = lArg1 as VmInstanceInfo
                // Retry until the progress value is swapped atomically
                do {
                    // Each attempt reads the current value and swaps in the base plus ten times
                    // the copied fraction of the file: base 20 with 512 of 1024 bytes copied gives
                    // 20 + 5 = 25. The old value serves only as the expected value for the swap.
                    val progressState: PointsRepository<Int> = instanceInfo.progressState
                    val oldState = progressState.value
                    (oldState as Number).toInt()
                } while (!progressState.compareAndSet(oldState, (lArg2 as Ref.IntRef).element + (copiedBytes * 1.0f * 10 / (rArg2 as File).length()).toInt()))
                return Unit
            }
            2 -> {
                // p1 may be null, and in that case no observer is added.
                val viewOwner = p1 as LifecycleOwner?
                val holder = lArg1 as ItemsHolder
                val items = holder.items
                val slotInstance = lArg2 as Fragment
                var found = false
                if (items.isNotEmpty()) {
                    // The scan stops at the first item whose kind equals the fragment's tag.
                    for (item in items) {
                        if ((item as ConfigValue).kind == slotInstance.tag) {
                            found = true
                            break
                        }
                    }
                }
                // Observe only when no queued item refers to this fragment
                if (viewOwner != null && !found) {
                    val lifeCycleOwner: LifecycleOwner = slotInstance.viewLifecycleOwner
                    lifeCycleOwner.lifecycle
                    val registry: Lifecycle = lifeCycleOwner.lifecycle
                    // The observer is added only once the view lifecycle is at least CREATED, so
                    // it is skipped in the DESTROYED and INITIALIZED states.
                    if (registry.currentState >= Lifecycle.State.CREATED) {
                        val entry = rArg2 as ViewEntry
                        // The observer comes from the holder's factory applied to the entry.
                        registry.addObserver(holder.observerFactory.invoke(entry) as LifecycleObserver)
                    }
                }
                return Unit
            }
            else -> {
                p1 as Boolean
                // The tip callback is read from the shared reference each time this runs, so a
                // value stored there after construction is the one used.
                val showTipWhenAdsNotReady = (lArg1 as Ref.ObjectRef<*>).element as SuspendFunction
                VmFloatManager.shutdownAll(lArg2 as ArrayList<VMInstance>, rArg2 as DialogDismissAction, showTipWhenAdsNotReady)
                return Unit
            }
        }
    }
}
