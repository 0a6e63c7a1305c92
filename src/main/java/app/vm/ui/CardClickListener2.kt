/*
 * Routes a click on one of a card's buttons to one callback on the card's listener, chosen by the
 * type fixed at construction, and passes the clicked view with the card's instance.
 */
package app.vm.ui

import android.view.View
import com.android.vmapp.ui.vm.main.VMSmallCardView
import com.google.android.material.button.MaterialButton

public class CardClickListener(
    @JvmField public val card: VMSmallCardView,
    // Selects which card button this listener handles.
    @JvmField public val type: Int
) : View.OnClickListener {

    /**
     * Each branch reads card.listener at click time and skips the callback when it is null; with a
     * listener set, a null view throws at the non-null assertion.
     */
    override fun onClick(view: View?) {
        when (type) {
            0 -> {
                val listener = card.listener
                if (listener != null) {
                    listener.onPrimaryAction(view!!, card.instance)
                }
                return
            }
            1 -> {
                val listener = card.listener
                if (listener != null) {
                    listener.onSecondaryAction(view!!, card.instance)
                }
                return
            }
            2 -> {
                val listener = card.listener
                if (listener != null) {
                    listener.onDetailAction(view!!, card.instance)
                }
                // Runs whether or not a listener is set, and the cast throws unless the clicked
                // view is a MaterialButton.
                card.onButtonClicked(view as MaterialButton)
                return
            }
            else -> {
                // Any type other than 0, 1 or 2 ends up here.
                val listener = card.listener
                if (listener != null) {
                    listener.onViewAttached(view!!, card.instance)
                }
                return
            }
        }
    }
}
