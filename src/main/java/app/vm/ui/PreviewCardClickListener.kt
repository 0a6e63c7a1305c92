/*
 * Dispatches clicks on a preview card's buttons by the type fixed at construction: types 0 to 3
 * each call one listener callback with the view and the card's instance, while any other type
 * resets the card's surface instead.
 */
package app.vm.ui

import android.view.View
import com.android.vmapp.ui.vm.main.VMSmallPreviewCardView
import com.google.android.material.button.MaterialButton

public class PreviewCardClickListener(
    @JvmField public val card: VMSmallPreviewCardView,
    // Selects which card button this listener handles.
    @JvmField public val type: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (type) {
            0 -> {
                val listener = card.listener
                if (listener != null) {
                    listener.onViewDetached(view!!, card.instance)
                }
                return
            }
            1 -> {
                val listener = card.listener
                if (listener != null) {
                    listener.onViewError(view!!, card.instance)
                }
                return
            }
            2 -> {
                // The listener is read at click time, and a null listener skips only the callback,
                // not the button handling below.
                val listener = card.listener
                if (listener != null) {
                    listener.onViewUpdated(view!!, card.instance)
                }
                // Runs even when no listener is set, and the clicked view must be a MaterialButton
                // or the cast throws.
                card.onSensorButtonClicked(view as MaterialButton)
                return
            }
            3 -> {
                val listener = card.listener
                if (listener != null) {
                    listener.onViewAttached(view!!, card.instance)
                }
                return
            }
            else -> {
                // The listener is never called here; the surface is reset only while its payload
                // flag is false.
                val surface = card.surfaceView
                if (surface.payload) {
                    return
                }
                card.resetSurface()
                return
            }
        }
    }
}
