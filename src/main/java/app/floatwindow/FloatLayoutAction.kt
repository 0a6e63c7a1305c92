/*
 * Reacts once to a floating window's layout by checking whether its x position matches what its
 * alignment and floating flags expect. The Ref holders are shared with FloatLayoutListener, so
 * their values are read at call time. When the position matches, it resets the VM window to x 0 or
 * shows the dashboard at 0. When it does not, it posts an OverlayRunnable on the tagged float
 * window's parent or hides the mini window. In both branches a non-null VM instance is handled
 * before isHidden is checked.
 */
package app.floatwindow

import android.view.View
import android.view.WindowManager
import app.bridge.MultiDelegate
import app.floatcore.FloatManager
import app.floatwindow.OverlayRunnable as ViewPostRunnable
import app.functions.SuspendFunction
import app.licenses.StringDecoder
import com.android.vmcore.VMInstance
import kotlin.jvm.internal.Ref

class FloatLayoutAction(
    val listener: FloatLayoutListener,
    val isLeftAligned: Ref.BooleanRef,
    val isFloating: Ref.BooleanRef,
    val vmRef: Ref.ObjectRef<Any?>,
    val isHidden: Ref.BooleanRef,
    val positionHolder: MultiDelegate
) : SuspendFunction {

    override fun invoke(p1: Any?) {
        val view = p1 as View
        (fun(view: View) {

            // The listener is removed before the params check, so later layouts stop reaching
            // FloatLayoutListener even when the params are not WindowManager ones.
            view.removeOnLayoutChangeListener(listener)

            val params = view.layoutParams as? WindowManager.LayoutParams ?: return
            val currentX = params.x

            // Left-aligned and floating expects a nonzero x, while left-aligned and not floating
            // expects x 0; right alignment reverses both. For example, left-aligned and floating
            // with x 120 gives true.
            val isStable = if (isLeftAligned.element) {
                if (isFloating.element) currentX != 0 else currentX == 0
            } else {
                if (isFloating.element) currentX == 0 else currentX != 0
            }

            if (isStable) {
                val instance = vmRef.element

                if (instance != null) {
                    VmFloatManager.updateVmWindowX(instance as VMInstance, 0)
                    VmFloatManager.onVmWindowMovedBack()
                    VmFloatManager.refreshVmWindowState()
                } else if (isHidden.element) {
                    VmFloatManager.setFloatShown(false)
                    VmFloatManager.showDashboard(0, positionHolder)
                }
            } else {
                if (vmRef.element != null) {
                    // Look up the tagged float window and post a task on the parent of its layout view
                    val layoutView = FloatManager.findWindow(
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    )?.config?.layoutView
                    val parent = layoutView?.parent as? View
                    if (parent != null) {
                        parent.post(ViewPostRunnable(parent, layoutView, 1))
                    }
                    VmFloatManager.onVmWindowMovedAway()
                } else if (isHidden.element) {
                    VmFloatManager.hideMiniWindow()
                    VmFloatManager.setFloatShown(true)
                }
            }
        }).invoke(view)
    }
}
