/*
 * Turns touch events on a mini view into pinch scaling and drag control, and ignores every event
 * while isLocked is set. A second finger starts scaling, records the starting pointer distance and
 * turns off dragging for the float window found by floatTag. Each move then scales by the current
 * distance over that starting distance. Lifting fingers ends scaling and sets dragging back to the
 * inverse of isLocked.
 */
package app.floatwindow

import android.view.MotionEvent
import android.view.View
import app.floatcore.FloatManager
import app.functions.BinaryFunction
import com.android.vmapp.window.VMMiniView
import kotlin.jvm.internal.Ref

class MiniViewTouchHandler(
    val isLocked: Ref.BooleanRef,
    val miniView: VMMiniView,
    val isPinching: Ref.BooleanRef,
    val startDistance: Ref.FloatRef,
    val floatTag: String
) : BinaryFunction {

    override fun invoke(p1: Any?, p2: Any?) {
        val view = p1 as View
        val event = p2 as MotionEvent
        (fun(v: View, ev: MotionEvent) {

            if (isLocked.element) return

            when (ev.actionMasked) {
                MotionEvent.ACTION_POINTER_DOWN -> {
                    miniView.setScaling(true)
                    isPinching.element = true
                    startDistance.element = VmFloatManager.pointerDistance(ev)
                    FloatManager.findWindow(floatTag)?.config?.dragEnable = false
                }

                MotionEvent.ACTION_POINTER_UP -> {
                    // During ACTION_POINTER_UP, pointerCount still includes the finger being
                    // lifted, so a count above 2 means at least two fingers remain and the pinch
                    // continues.
                    miniView.setScaling(if (ev.pointerCount > 2) true else false)
                    if (!miniView.scaling) {
                        FloatManager.findWindow(floatTag)?.config
                            ?.dragEnable = !isLocked.element
                    }
                }

                MotionEvent.ACTION_MOVE -> {
                    if (miniView.scaling) {
                        val distance = VmFloatManager.pointerDistance(ev)
                        // The scale is relative to the pinch start; for example, a start of 200 px
                        // and a current 300 px gives 1.5.
                        miniView.setScale(distance / startDistance.element)
                    }
                }

                MotionEvent.ACTION_DOWN -> {
                    miniView.setScaling(false)
                    isPinching.element = false
                }

                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    miniView.setScaling(false)
                    // Clearing the start distance means the next pinch measures from a fresh
                    // ACTION_POINTER_DOWN.
                    startDistance.element = 0f
                    FloatManager.findWindow(floatTag)?.config
                        ?.dragEnable = !isLocked.element
                }
            }
        }).invoke(view, event)
    }
}
