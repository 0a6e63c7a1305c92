/*
 * Renders one BenefitState onto FreeVipActivity's views: the loading or empty placeholder versus
 * the goods list, the coin count and benefit status in the header card, the loading dialog, and a
 * one-shot alert. Each call applies the whole state, and it writes back to the view model only to
 * clear an alert it has shown.
 */
package app.exchange

import android.view.View
import android.widget.TextView
import com.android.vmapp.ui.points.FreeVipActivity
import com.clone.android.dual.space.R
import dialog.AlertDialogBuilder
import kotlinx.coroutines.flow.update

class BenefitStateCollector(
    private val activity: FreeVipActivity
) {
    /**
     * The steps run in order. When isLoading is true and items is non-null, the items branch
     * overrides the visibility set for loading. A null items list leaves the list and placeholder
     * as they were.
     */
    fun collect(state: BenefitViewModel.BenefitState) {
        if (state.isLoading) {
            activity.emptyView.visibility = View.VISIBLE
            activity.emptyView.setMessage(activity.emptyView.context.getString(R.string.loading_data_tips))
            activity.contentView.visibility = View.INVISIBLE
        }
        state.items?.let { items ->
            if (items.isEmpty()) {
                activity.emptyView.visibility = View.VISIBLE
                val content = activity.emptyView.context.getString(R.string.no_data_tips)
                activity.emptyView.setEmptyState(content, null, null)
                activity.contentView.visibility = View.INVISIBLE
            } else {
                activity.emptyView.visibility = View.INVISIBLE
                activity.contentView.visibility = View.VISIBLE
                
                activity.adapter.items.clear()
                activity.adapter.items.addAll(items)
                activity.adapter.notifyDataSetChanged()
            }
        }
        activity.headerCard.findViewById<TextView>(R.id.coin_quality)?.text = state.coins.toString()
        activity.headerCard.findViewById<TextView>(R.id.coins)?.setText(R.string.coins)
        
        // The status and duration lines hide together when there is no message. The duration shows
        // only when both message and description are non-empty.
        activity.headerCard.findViewById<TextView>(R.id.benefit_status)?.let { statusCheck ->
            val durationText = activity.headerCard.findViewById<TextView>(R.id.benefit_duration)
            
            if (state.message.isNullOrEmpty()) {
                statusCheck.visibility = View.GONE
                durationText?.visibility = View.GONE
            } else {
                statusCheck.visibility = View.VISIBLE
                statusCheck.text = state.message
                if (state.description.isNullOrEmpty()) {
                    durationText?.visibility = View.GONE
                } else {
                    durationText?.visibility = View.VISIBLE
                    durationText?.text = state.description
                }
            }
        }
        
        if (state.loadingDialog) {
            activity.showLoadingDialog()
        } else {
            activity.dismissLoadingDialog()
        }
        
        // Without the reset below, the next state emission would still carry the message and open
        // another dialog.
        if (state.alertMessage?.isNotEmpty() == true) {
            val dialog = AlertDialogBuilder(activity)
            dialog.setMessage(state.alertMessage)
            dialog.setPositiveButton(R.string.dialog_button_got_it, null)
            dialog.show()
            // Clear the alert so it is shown only once
            activity.viewModel.mutableState.update { it.copy(alertMessage = null) }
        }
    }
}
