/*
 * Handles touch movement on a floating window view and moves the window horizontally once the
 * finger has travelled far enough from where it went down. State shared with the code that builds
 * this listener arrives in Ref holders, so changes made here to dragLogged and keepPosition are
 * visible to that code. The computed x goes either to the VM window mover or to the dashboard.
 * When the gesture ends, a layout listener is attached.
 */
package app.floatwindow

import app.bridge.MultiDelegate
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import com.android.vmcore.VMInstance
import com.google.android.gms.internal.ads.rp1
import com.google.firebase.Firebase
import com.google.firebase.analytics.analytics
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import x5.StringDecoder

class WindowDragListener(
    val downRawX: Ref.FloatRef,
    val dragLogged: Ref.BooleanRef,
    val alignLeft: Ref.BooleanRef,
    val mirrored: Ref.BooleanRef,
    val vmInstanceRef: Ref.ObjectRef<VMInstance?>,
    val dashboardShown: Ref.BooleanRef,
    val keepPosition: Ref.BooleanRef,
    val delegate: MultiDelegate,
    val layoutListener: FloatLayoutListener
) : Function2<View, MotionEvent, Unit> {
    override operator fun invoke(view: View, motionEvent: MotionEvent): Unit {
        // Movement under a quarter of the view width is ignored: with a width of 200, integer
        // division gives 50, so a 40 px move returns early.
        if (abs(motionEvent.rawX - this.downRawX.element) < view.width / 4) {
            return Unit
        }
        // dragLogged stays set in the shared ref, so the event call below runs only on the first
        // move past the threshold.
        if (!this.dragLogged.element) {
            rp1.logAnalyticsEvent(
                Firebase.analytics,
                StringDecoder.decode(
                    byteArrayOf(),
                    byteArrayOf()
                )
            )
            this.dragLogged.element = true
        }
        val layoutParams: ViewGroup.LayoutParams? = view.layoutParams
        // If the view's params are not window params, the cast yields null and nothing is moved.
        val params: WindowManager.LayoutParams? = layoutParams as? WindowManager.LayoutParams
        if (params != null) {
            // When alignLeft and mirrored agree (both true or both false), x is reduced by the
            // helper's returned value; when they differ, params.x is used as is.
            var x: Int = params.x
            if (this.alignLeft.element && this.mirrored.element) {
                x = params.x + -com.blankj.utilcode.util.WWu64eWWuf7bu64e_2.`WWWWެWWWWܕެ`()
            } else if (!this.alignLeft.element && !this.mirrored.element) {
                x = params.x - com.blankj.utilcode.util.WWu64eWWuf7bu64e_2.`WWWWެWWWWܕެ`()
            }
            VmFloatManager.prepareMove()
            val o2: VMInstance? = this.vmInstanceRef.element
            if (o2 != null) {
                VmFloatManager.moveWindow(o2, x)
            } else if (this.dashboardShown.element) {
                this.keepPosition.element = false
                VmFloatManager.showDashboard(
                    x,
                    this.delegate
                )
            }
            // Masking with 255 drops the pointer index bits from the action.
            val actionCompat: Int = motionEvent.action and 255
            // ACTION_UP or ACTION_CANCEL
            if (actionCompat == 1 || actionCompat == 3) {
                // The layout listener is added only when the gesture ends, not on every move.
                view.addOnLayoutChangeListener(this.layoutListener)
            }
        }
        return Unit
    }
}
