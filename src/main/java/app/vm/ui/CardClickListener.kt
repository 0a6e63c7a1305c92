/*
 * Routes a click to one of the card's listener callbacks, chosen by the integer type, passing the
 * clicked view and the card's instance.
 */
package app.vm.ui

import android.view.View

import com.android.vmapp.ui.vm.main.VMBigCardView
import com.google.android.material.button.MaterialButton

class CardClickListener(
    val card: VMBigCardView,
    val type: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (type) {
            0 -> card.listener?.onViewDetached(v!!, card.instance)
            1 -> card.listener?.onViewError(v!!, card.instance)
            2 -> {
                card.listener?.onViewUpdated(v!!, card.instance)
                // Type 2 also hands the view to the card, so the clicked view must be a
                // MaterialButton or this cast throws.
                card.onButtonClicked(v as MaterialButton)
            }

            else -> card.listener?.onViewAttached(v!!, card.instance)
        }
    }
}
