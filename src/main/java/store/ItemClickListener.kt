package store

import android.view.View
import android.widget.AdapterView
import com.android.vmapp.billing.BillingManager
import com.android.vmapp.ui.billing.BillingActivity

/** A plan row was picked: it becomes the chosen plan and the buy button follows it. */
class ItemClickListener(@JvmField val activity: BillingActivity) : AdapterView.OnItemClickListener {
    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        val adapter = activity.proAdapter ?: return
        if (position < 0 || position >= adapter.count || view === activity.headerView) return
        adapter.setSelectedIndex(position)
        activity.actionButton.setText(
            ButtonLabels.buttonText(activity, adapter.selectedValue, BillingManager.instance.hasActiveSubscription())
        )
    }
}
