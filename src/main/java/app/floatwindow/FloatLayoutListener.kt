/*
 * On each layout change of a floating window, works out a target x from its WindowManager params
 * and passes it to the VM window, or to the dashboard if a view is attached.
 */
package app.floatwindow

import android.view.View
import android.view.WindowManager
import app.bridge.MultiDelegate
import com.android.vmcore.VMInstance
import com.blankj.utilcode.util.WWu64eWWuf7bu64e_2
import kotlin.jvm.internal.Ref

class FloatLayoutListener(
    val isLeftAligned: Ref.BooleanRef,
    val isFloating: Ref.BooleanRef,
    val vmRef: Ref.ObjectRef<Any?>,
    val isAttached: Ref.BooleanRef,
    val positionHolder: MultiDelegate
) : View.OnLayoutChangeListener {

    override fun onLayoutChange(
        view: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        val layoutParams = view.layoutParams as? WindowManager.LayoutParams ?: return
        val currentX = layoutParams.x

        // The value of WWu64eWWuf7bu64e_2.`WWWWެWWWWܕެ`() is subtracted only when both flags agree
        // (left-aligned and floating, or neither); in the mixed cases x passes through unchanged.
        val targetX = when {
            isLeftAligned.element && isFloating.element -> currentX - WWu64eWWuf7bu64e_2.`WWWWެWWWWܕެ`()
            !isLeftAligned.element && !isFloating.element -> currentX - WWu64eWWuf7bu64e_2.`WWWWެWWWWܕެ`()
            else -> currentX
        }

        val instance = vmRef.element

        // The VM instance takes precedence, and isAttached is consulted only when vmRef holds
        // null.
        if (instance != null) {
            VmFloatManager.updateVmWindowX(instance as VMInstance, targetX)
        } else if (isAttached.element) {
            VmFloatManager.showDashboard(targetX, positionHolder)
        }
    }
}
