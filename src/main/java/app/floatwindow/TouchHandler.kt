/*
 * Records touch-down state for a floating view in shared Ref holders: the raw touch point, the
 * instance to act on, whether a list choice is needed, which side the window sits on, and whether
 * to show a hint. Only ACTION_DOWN changes them, and every event returns Unit.
 */
package app.floatwindow

import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import com.android.vmcore.VMInstance
import kotlin.jvm.internal.Ref
import uc.BinaryFunction

class TouchHandler(
    val xHolder: Ref.IntRef, val yHolder: Ref.IntRef,
    val instanceHolder: Ref.ObjectRef<VMInstance?>,
    val listHolder: Ref.BooleanRef, val leftHolder: Ref.BooleanRef, val showHintHolder: Ref.BooleanRef,
) : BinaryFunction {
    override fun invoke(p1: Any?, p2: Any?): Any {
        val v = p1 as View
        val e = p2 as MotionEvent

        if (e.action == MotionEvent.ACTION_DOWN) {
            xHolder.element = e.rawX.toInt()
            yHolder.element = e.rawY.toInt()
            instanceHolder.element = VmFloatManager.currentInstance
            if (instanceHolder.element == null) {
                val instances = VmFloatManager.instances
                // With no current instance, a single instance is picked directly. Otherwise
                // listHolder becomes true for two or more instances and false for none, and
                // instanceHolder stays null.
                if (instances.size == 1 ) instanceHolder.element = instances[0]
                else listHolder.element = instances.isNotEmpty()
            }
            (v.layoutParams as? WindowManager.LayoutParams)?.let {
                leftHolder.element = it.x < com.blankj.utilcode.util.WWu64eWWuf7bu64e_2.`WWWWެWWWWܕެ`() / 2
                // With an instance, the hint shows when its float is not visible. Without one, it
                // shows only when a list choice is pending and no float is showing.
                showHintHolder.element = if (instanceHolder.element != null) !VmFloatManager.isFloatVisible
                else listHolder.element && !VmFloatManager.isFloatShowing
            }
        }
        return Unit
    }
}
