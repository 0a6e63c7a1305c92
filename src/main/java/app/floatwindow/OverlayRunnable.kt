/*
 * Runs one focus or visibility step on a floating view, chosen by runType. With 0 it shows the
 * mini ball and focuses the anchor. With 1 it makes the window unfocusable, reworks its layout and
 * clears the anchor's focus. With any other value it hides the mini ball and focuses the anchor.
 */
package app.floatwindow

import android.view.View
import android.view.WindowManager
import n8.DecorFactory
import x5.CommandLabels

class OverlayRunnable(val target: View, val anchor: View, val runType: Int) : Runnable {
    override fun run() {
        val view = target
        val anchorView = anchor
        when(runType) {
            0 -> {
                VmFloatManager.showMiniBall(view)
                anchorView.requestFocus()
            }
            1 -> {
                val manager = VmFloatManager.app.getSystemService(CommandLabels.decode(byteArrayOf(), byteArrayOf())) as WindowManager

                (view.layoutParams as? WindowManager.LayoutParams)?.let { params ->
                    params.flags = params.flags or WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                    // The params pass through a DecorWindow so clearCutoutMode can adjust them,
                    // and they are copied back before the layout update.
                    val decor = DecorWindow(VmFloatManager.app, view)
                    decor.attributes = params
                    DecorFactory.ensureInitialized()
                    DecorFactory.windowHandler!!.clearCutoutMode(decor)
                    params.copyFrom(decor.attributes)
                    // A failed update is only logged, so the system UI flags and focus below are
                    // still changed.
                    try {
                        manager.updateViewLayout(view, params)
                    } catch (e: Throwable) {
                        e.printStackTrace()
                    }
                }
                // Clears the fullscreen, hide-navigation, layout and immersive-sticky system UI flags
                view.systemUiVisibility = view.systemUiVisibility and 0x1706.inv()
                anchorView.clearFocus()
            }
            else -> {
                VmFloatManager.hideMiniBall(view)
                anchorView.requestFocus()
            }
        }
    }
}
